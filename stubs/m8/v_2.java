// Stands for MaterialColors.getColor.
package m8;

public final class v_2 {
  public static int B(android.content.Context context, int attr, int defaultColor) {
    return com.google.android.material.color.MaterialColors.getColor(context, attr, defaultColor);
  }
}
