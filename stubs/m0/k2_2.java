// Stands for WindowInsetsControllerCompat (API 23+).
package m0;

public final class k2_2 extends c7.d_2 {
  public k2_2(android.view.Window window, j7.c_2 view) {
    super(window, view);
  }
}
