// Stands for WindowInsetsControllerCompat: n, m light status, navigation bars.
package c7;

import androidx.core.view.WindowInsetsControllerCompat;

public class d_2 {
  private final WindowInsetsControllerCompat controller;

  public d_2(android.view.Window window, j7.c_2 view) {
    controller = new WindowInsetsControllerCompat(window, view.a);
  }

  public void n(boolean light) {
    controller.setAppearanceLightStatusBars(light);
  }

  public void m(boolean light) {
    controller.setAppearanceLightNavigationBars(light);
  }
}
