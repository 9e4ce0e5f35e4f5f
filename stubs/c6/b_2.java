// Stands for view binding's lookup: the view with the id, or null.
package c6;

public final class b_2 {
  public static android.view.View o(android.view.View root, int id) {
    return root.findViewById(id);
  }
}
