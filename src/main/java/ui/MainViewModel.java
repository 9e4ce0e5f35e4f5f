/*
 * Holds the screen state that outlives the activity. This covers the server list loaded from MMKV,
 * LiveData for servers and connection state created on first use, and flags that jobs and
 * receivers set from other threads. A tag bag keeps one coroutine scope per key and closes them
 * all when the model is cleared.
 */
package ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.valdadex.dto.ServersCache;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.ServerImporter;

/** The servers, and the connection state: "normal", "vip", "stopped" or FAILED. */
public final class MainViewModel extends androidx.lifecycle.AndroidViewModel {
  public static final String FAILED = "failed";
  /**
   * This is empty, so servers are stored under the key "servers_".
   */
  public final String subscriptionId = "";
  public List<ServersCache> servers = List.of();
  public volatile boolean isStopping; // the tunnel stopped
  public volatile long sessionEnd; // ms; 0 while no session runs
  public final Lazy connectionState = LazyKt.lazy(LazyInitializers.CONNECTION_STATE);
  private final Lazy serversState = LazyKt.lazy(LazyInitializers.SERVERS_STATE);
  public final HashMap bagOfTags = new HashMap();

  public MainViewModel(Application application) {
    super(application);
  }

  public Application getContext() {
    return getApplication();
  }

  public MutableLiveData getServersState() {
    return (MutableLiveData) serversState.getValue();
  }

  public void loadServers() {
    // An empty list counts as not loaded, so with nothing stored each call reads the store again.
    if (servers.isEmpty()) {
      reloadServers();
    }
  }

  public void reloadServers() {
    servers = ServerImporter.storedServers(subscriptionId);
    // setValue must run on the main thread.
    getServersState().setValue(servers);
  }

  public Object setTagIfAbsent(Object value, String key) {
    synchronized (bagOfTags) {
      Object kept = bagOfTags.putIfAbsent(key, value);
      return kept == null ? value : kept;
    }
  }

  @Override
  protected void onCleared() {
    for (Object value : bagOfTags.values()) {
      ((androidx.lifecycle.CloseableCoroutineScope) value).close();
    }
  }
}
