/*
 * A Runnable that starts the VPN service through the activity; the index is unused.
 */
package ui;

public final class RefreshCallback implements Runnable {
  private final app.valdadex.MainActivity activity;

  public RefreshCallback(app.valdadex.MainActivity activity, int index) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startVpnService();
  }
}
