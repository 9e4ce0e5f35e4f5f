// Stands for BottomSheetDialog.
package d5;

public final class g_2 extends com.google.android.material.bottomsheet.BottomSheetDialog {
  public g_2(android.content.Context context) {
    super(context);
  }
}
