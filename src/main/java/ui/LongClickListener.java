/*
 * Imports servers from the clipboard on long press. It saves the text under save_servers only if
 * the view model got a new list; otherwise it shows a nothing-to-import toast.
 */
package ui;

import android.widget.Toast;

import app.valdadex.MainActivity;

public final class LongClickListener implements android.view.View.OnLongClickListener {
  private final MainActivity activity;

  public LongClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(android.view.View view) {
    android.content.ClipData clip =
        ((android.content.ClipboardManager) activity.getSystemService(MainActivity.CLIPBOARD_SERVICE)).getPrimaryClip();
    // Only the first item is read; with no clip the text is null.
    CharSequence text = clip == null ? null : clip.getItemAt(0).getText();
    Object servers = activity.getViewModel().servers;
    if (text != null && text.length() > 0) {
      MainActivity.applySavedServers(activity, text.toString());
    }
    // The view model takes a new list only when servers came in
    if (activity.getViewModel().servers != servers) {
      activity.getStorage().encode("save_servers", text.toString());
    } else {
      Toast.makeText(activity, net.calanehvpn.R.string.nothing_to_import, Toast.LENGTH_SHORT).show();
    }
    // Returning true consumes the long press, so no click follows it.
    return true;
  }
}
