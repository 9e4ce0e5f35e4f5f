// Stands for CircularProgressIndicatorSpec (a); b is a size.
package q5;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class i_2 {
  public final CircularProgressIndicatorSpec a;
  public int b;

  public i_2(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    a = new CircularProgressIndicatorSpec(context, attrs, defStyleAttr, defStyleRes);
    b = a.trackCornerRadius;
  }
}
