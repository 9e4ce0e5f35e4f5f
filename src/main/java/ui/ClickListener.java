/*
 * Handles taps on the main screen and the ad sheet, picking the action by its construction index.
 * Disconnecting stops V2T at once, or with ads on first runs a 20-second sheet countdown whose
 * button finishes the job.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.valdadex.MainActivity;
import app.valdadex.services.V2T;

import net.calanehvpn.R;

import util.AppUtils;

/** 0 privacy, 1 share, 2 double time, 3 connect or disconnect, 4 the ad sheet's button. */
public final class ClickListener implements View.OnClickListener {
  private final MainActivity activity;
  private final int index;

  public ClickListener(MainActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    MainViewModel model = activity.getViewModel();
    if (index == 0) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW,
          android.net.Uri.parse(activity.getString(R.string.privacy_url))));
    } else if (index == 1) {
      Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.store_link, activity.getPackageName()));
      activity.startActivity(Intent.createChooser(share, null));
    } else if (index == 2) {
      if (model.sessionEnd == 0) {
        Toast.makeText(activity, R.string.connect_first, Toast.LENGTH_SHORT).show();
      } else {
        // Adds the time left again: with 30 min left, an end of now + 1,800,000 ms becomes now +
        // 3,600,000 ms.
        model.sessionEnd += model.sessionEnd - System.currentTimeMillis();
      }
    } else if (index == 3) {
      if (V2T.server == null) {
        // prepare returns null when consent was already given, so connect runs at once; otherwise
        // the consent result arrives through the launcher's callback.
        Intent consent = android.net.VpnService.prepare(activity);
        if (consent != null) {
          activity.permissionLauncher.launch(consent);
        } else {
          activity.connect();
        }
      } else if (AdManager.isAdEnabled()) {
        activity.showConnectionSheet(false);
        activity.countdownTimer = new ConnectCountdownTimer(20000L, activity, "dis");
        activity.countdownTimer.start();
      } else {
        AppUtils.cancelConnection(activity);
      }
    } else {
      activity.isAdReady = true;
      if (activity.interstitialAd != null) {
        activity.interstitialAd.show(activity);
      }
      // Dismissing comes first because MainObserver ignores states while the sheet shows; the
      // connect path below replays the latest state.
      activity.adSheetDialog.dismiss();
      Object state = ((androidx.lifecycle.MutableLiveData) model.connectionState.getValue()).getValue();
      // Any message but "con" means this sheet was for disconnecting.
      if (!activity.interAdMessage.equals("con")) {
        AppUtils.cancelConnection(activity);
      } else if (state != null) {
        new MainObserver(activity, 0).invoke(state);
      }
    }
  }
}
