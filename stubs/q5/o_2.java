// Stands for IndeterminateDrawable.createCircularDrawable.
package q5;

import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.IndeterminateDrawable;

public final class o_2 extends android.graphics.drawable.LayerDrawable {
  public o_2(android.content.Context context, i_2 spec, f_2 drawing, h_2 animator) {
    super(new Drawable[] {IndeterminateDrawable.createCircularDrawable(context, spec.a)});
  }
}
