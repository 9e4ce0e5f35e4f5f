package f;

import app.valdadex.MainActivity;

import ui.MainViewModel;

public final class j0_2 extends android.content.BroadcastReceiver {
  private final MainActivity activity;

  public j0_2(int index, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(android.content.Context context, android.content.Intent intent) {
    MainViewModel model = activity.getViewModel();
    model.isStopping = true;
    ((androidx.lifecycle.MutableLiveData) model.connectionState.getValue()).setValue("stopped");
  }
}
