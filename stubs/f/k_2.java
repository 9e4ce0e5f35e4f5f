// Stands for the alert dialog parameters: i cancelable, f message, g, h positive button.
package f;

public final class k_2 {
  public boolean i = true;
  public CharSequence f;
  public CharSequence g;
  public android.content.DialogInterface.OnClickListener h;
}
