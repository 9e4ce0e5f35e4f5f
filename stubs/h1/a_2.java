// Stands for LocalBroadcastManager's record: a filter, b receiver, d dead.
package h1;

public final class a_2 {
  public final android.content.IntentFilter a;
  public final android.content.BroadcastReceiver b;
  public boolean d;

  public a_2(android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
    a = filter;
    b = receiver;
  }
}
