/*
 * Fills the ad sheet's progress bar over a fixed time, asking the activity on each tick to load an
 * interstitial until the activity marks one as requested.
 */
package ui;

import app.valdadex.MainActivity;

public final class ConnectCountdownTimer extends android.os.CountDownTimer {
  private final long time;
  private final MainActivity activity;
  private final String message;

  public ConnectCountdownTimer(long time, MainActivity activity, String message) {
    super(time, 1000L);
    this.time = time;
    this.activity = activity;
    this.message = message;
    activity.isInterAdRequested = false;
  }

  @Override
  public void onTick(long left) {
    // With time 20000 and 15000 ms left: 100 × 5000 / 20000 = 25%.
    activity.adSheetBinding.adProgress.setProgressCompat((int) (100 * (time - left) / time), true);
    if (!activity.isInterAdRequested) {
      activity.loadInterstitialAd(message);
    }
  }

  @Override
  public void onFinish() {
    activity.showReadyState(message);
  }
}
