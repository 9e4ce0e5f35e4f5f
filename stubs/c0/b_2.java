// Stands for AppCompatResources.
package c0;

public final class b_2 {
  public static android.graphics.drawable.Drawable b(android.content.Context context, int drawable) {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawable);
  }
}
