// Stands for SurfaceColors: a(n, context) is surface level n.
package f;

public final class c_2 {
  public static int a(int level, android.content.Context context) {
    return com.google.android.material.elevation.SurfaceColors.values()[level].getColor(context);
  }
}
