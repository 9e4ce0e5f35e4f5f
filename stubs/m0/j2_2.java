// Stands for WindowInsetsControllerCompat (API 20+).
package m0;

public final class j2_2 extends c7.d_2 {
  public j2_2(android.view.Window window, j7.c_2 view) {
    super(window, view);
  }
}
