/*
 * Holds the connection sheet's views that other code drives: the progress bar
 * ConnectCountdownTimer fills, the button ClickListener handles, and two texts.
 */
package adsheet;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AdSheetBinding {
  public final View root;
  public final LinearProgressIndicator adProgress;
  public final TextView buttonConnect;
  public final TextView textConnection;
  public final TextView textMessage;

  /**
   * dragHandle is accepted but not stored, so it can't be reached through this binding.
   */
  public AdSheetBinding(View root, LinearProgressIndicator adProgress, View dragHandle, TextView buttonConnect,
      TextView textConnection, TextView textMessage) {
    this.root = root;
    this.adProgress = adProgress;
    this.buttonConnect = buttonConnect;
    this.textConnection = textConnection;
    this.textMessage = textMessage;
  }
}
