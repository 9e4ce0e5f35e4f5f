// Stands for ElevationOverlayProvider (a: compositeOverlay).
package l5;

public final class a_2 extends com.google.android.material.elevation.ElevationOverlayProvider {
  public a_2(android.content.Context context) {
    super(context);
  }

  public int a(int color, float elevation) {
    return compositeOverlay(color, elevation);
  }
}
