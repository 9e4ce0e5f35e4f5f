/*
 * Draws LiveData values onto the main screen: index 1 reselects the shown server from the list,
 * and index 0 renders the connection state. Index 0 drops values while the ad sheet is up;
 * ClickListener replays the latest one after dismissing it.
 */
package ui;

import androidx.core.content.ContextCompat;

import app.valdadex.MainActivity;

import databinding.ActivityMainBinding;

import net.calanehvpn.R;

/** 0: the connection state, unless the ad sheet is showing; 1: the server list. */
public final class MainObserver implements kotlin.jvm.functions.Function1 {
  private final MainActivity activity;
  private final int index;

  public MainObserver(MainActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public Object invoke(Object value) {
    if (index == 1) {
      // An empty list selects -1; otherwise the current serverIndex is kept.
      activity.updateSelectedServer(((java.util.List) value).isEmpty() ? -1 : activity.serverIndex);
    } else if (activity.adSheetDialog == null || !activity.adSheetDialog.isShowing()) {
      if (value.equals("normal") || value.equals("vip")) {
        activity.updateConnectedState((String) value);
      } else {
        activity.isConnecting = false;
        ActivityMainBinding binding = activity.binding;
        binding.textviewVpnStatus.setText(
            value.equals(MainViewModel.FAILED) ? R.string.connection_failed : R.string.not_connected);
        binding.buttonConnect.setText(R.string.connect);
        binding.buttonConnect.setStrokeColor(ContextCompat.getColorStateList(activity, R.color.color_disconnected));
        binding.buttonConnect.setBackgroundTintList(
            ContextCompat.getColorStateList(activity, R.color.color_disconnected_2));
        binding.buttonConnect.setIcon(null);
        binding.imageSignal.setVisibility(android.view.View.GONE);
        binding.imageVip.setVisibility(android.view.View.GONE);
        // Reruns the server branch on the current list, so the selection is redrawn after
        // disconnecting.
        new MainObserver(activity, 1).invoke(activity.getViewModel().servers);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
