/*
 * Opens the store page built from store_link and the package name, whichever button was pressed;
 * the dialog, which and index are not used.
 */
package ui;

import android.content.Intent;

import app.valdadex.MainActivity;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
  private final MainActivity activity;

  public DialogClickListener(MainActivity activity, int index) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
        activity.getString(net.calanehvpn.R.string.store_link, activity.getPackageName()))));
  }
}
