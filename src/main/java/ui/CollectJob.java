/*
 * A coroutine body that refreshes the session timer every second on the UI thread. It starts the
 * session clock when a tunnel is first seen and stops the tunnel when the clock runs out.
 */
package ui;

import app.valdadex.MainActivity;
import app.valdadex.services.V2T;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectJob extends SuspendBody {
  private final MainActivity activity;

  public CollectJob(MainActivity activity, Continuation completion) {
    super(completion);
    this.activity = activity;
  }

  @Override
  protected Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    while (true) {
      activity.runOnUiThread(this::showTimeLeft);
      // On suspension the body returns; each resume reruns invokeSuspend from the top, which
      // simply loops again.
      if (kotlinx.coroutines.DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
    }
  }

  private void showTimeLeft() {
    MainViewModel model = activity.getViewModel();
    long now = System.currentTimeMillis();
    long left = 0;
    if (V2T.server == null) {
      model.sessionEnd = 0;
    } else {
      if (model.sessionEnd == 0) {
        // Minutes come from the store, 60 by default: 60000 × 60 = 3,600,000 ms.
        model.sessionEnd = now + 60000L * Long.parseLong(activity.getStorage().g("save_session_minutes", "60"));
      }
      left = Math.max(0, model.sessionEnd - now);
      if (left == 0) {
        util.AppUtils.cancelConnection(activity);
      }
    }
    // Hours don't wrap at 24; 3,599,000 ms left shows 00:59:59.
    activity.binding.textViewTimer.setText(
        String.format("%02d:%02d:%02d", left / 3600000, left / 60000 % 60, left / 1000 % 60));
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new CollectJob(activity, completion);
  }
}
