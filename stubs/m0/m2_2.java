// Stands for WindowInsetsControllerCompat (API 30+).
package m0;

public final class m2_2 extends c7.d_2 {
  public m2_2(android.view.Window window, j7.c_2 view) {
    super(window, view);
  }
}
