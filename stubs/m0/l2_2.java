// Stands for WindowInsetsControllerCompat (API 26+).
package m0;

public final class l2_2 extends c7.d_2 {
  public l2_2(android.view.Window window, j7.c_2 view) {
    super(window, view);
  }
}
