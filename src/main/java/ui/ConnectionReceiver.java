/*
 * On the tunnel-stopped broadcast, flags the view model so ConnectJob's wait ends, and sets the
 * connection state to "stopped" at once; the index argument is unused.
 */
package ui;

import app.valdadex.MainActivity;

public final class ConnectionReceiver extends android.content.BroadcastReceiver {
  private final MainActivity activity;

  public ConnectionReceiver(int index, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(android.content.Context context, android.content.Intent intent) {
    MainViewModel model = activity.getViewModel();
    model.isStopping = true;
    ((androidx.lifecycle.MutableLiveData) model.connectionState.getValue()).setValue("stopped");
  }
}
