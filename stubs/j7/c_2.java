// Stands for two things: the view of WindowInsetsControllerCompat (a), the ad request builder.
package j7;

public final class c_2 {
  public android.view.View a;

  public c_2(android.view.View view) {
    a = view;
  }

  public c_2(int kind) {
  }
}
