// Stands for MaterialAlertDialogBuilder; l() applies u, then creates the dialog.
package j5;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import f.k_2;

public final class b_2 extends MaterialAlertDialogBuilder {
  public final k_2 u = new k_2();

  public b_2(Context context) {
    super(context);
  }

  public b_2 A(CharSequence title) {
    setTitle(title);
    return this;
  }

  /**
   * Only l() applies u; AlertDialog.Builder's create() applies its params itself.
   */
  public AlertDialog l() {
    setCancelable(u.i).setMessage(u.f).setPositiveButton(u.g, u.h);
    return create();
  }
}
