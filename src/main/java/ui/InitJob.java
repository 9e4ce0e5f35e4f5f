/*
 * Runs once without suspending. If a tunnel is already running, it posts "vip" or "normal" so the
 * screen shows it; otherwise it leaves the connection state untouched.
 */
package ui;

import app.valdadex.MainActivity;
import app.valdadex.services.V2T;

import kotlin.coroutines.Continuation;

public final class InitJob extends SuspendBody {
  private final MainActivity activity;
  private final String clientId;

  public InitJob(MainActivity activity, String clientId, Continuation completion) {
    super(completion);
    this.activity = activity;
    this.clientId = clientId;
  }

  @Override
  protected Object invokeSuspend(Object result) {
    if (V2T.server != null) {
      ((androidx.lifecycle.MutableLiveData) activity.getViewModel().connectionState.getValue())
          .postValue(ConnectJob.stateOf(V2T.server));
    }
    return kotlin.Unit.INSTANCE;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new InitJob(activity, clientId, completion);
  }
}
