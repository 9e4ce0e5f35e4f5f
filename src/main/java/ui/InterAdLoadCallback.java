/*
 * Ends the countdown as soon as the load succeeds or fails. It stores the loaded object, or null,
 * in interstitialAd and shows the ready state with the countdown's message.
 */
package ui;

import app.valdadex.MainActivity;

public final class InterAdLoadCallback extends v3.b_2 {
  private final MainActivity activity;
  private final String message;

  public InterAdLoadCallback(MainActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void onAdLoaded(v3.a_2 ad) {
    ready(ad);
  }

  @Override
  public void onAdFailedToLoad(String error) {
    ready(null);
  }

  private void ready(v3.a_2 ad) {
    activity.interstitialAd = ad;
    activity.countdownTimer.cancel();
    activity.showReadyState(message);
  }
}
