/*
 * Polls V2T's static server every 100 ms until it appears, the view model flags a stop, or the
 * wait count runs out. stateOf also labels an already running server for InitJob.
 */
package ui;

import app.valdadex.dto.ServersCache;
import app.valdadex.services.V2T;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Waits up to 10 s for the tunnel to run or stop, then posts the connection state. */
public final class ConnectJob extends SuspendBody {
  private final MainViewModel model;
  /**
   * This is a field, not a local, so the count survives resumes; each resume reruns invokeSuspend
   * from the top.
   */
  private int waits;

  public ConnectJob(MainViewModel model, Continuation completion) {
    super(completion);
    this.model = model;
  }

  public static String stateOf(ServersCache server) {
    // Matches "VIP" anywhere in the remarks, in any case: "United States VIP" gives "vip", and
    // "Germany" gives "normal".
    return server.getConfig().getRemarks().toUpperCase().contains("VIP") ? "vip" : "normal";
  }

  @Override
  protected Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    while (V2T.server == null && !model.isStopping && waits++ < 100) {
      if (kotlinx.coroutines.DelayKt.delay(100L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
    }
    ServersCache server = V2T.server;
    ((androidx.lifecycle.MutableLiveData) model.connectionState.getValue())
        .postValue(server == null ? MainViewModel.FAILED : stateOf(server));
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new ConnectJob(model, completion);
  }
}
