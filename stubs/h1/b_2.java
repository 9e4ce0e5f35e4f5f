// Stands for LocalBroadcastManager: b receiver to records, c action to records.
package h1;

import java.util.ArrayList;
import java.util.HashMap;

public final class b_2 {
  private static b_2 instance;
  public final HashMap b = new HashMap();
  public final HashMap c = new HashMap();
  private android.content.Context context;

  public static b_2 a(android.content.Context context) {
    if (instance == null) {
      instance = new b_2();
      instance.context = context.getApplicationContext();
    }
    return instance;
  }

  /**
   * Delivers synchronously without IntentFilter matching, unlike LocalBroadcastManager, which
   * matches filters and posts delivery.
   */
  public void sendBroadcast(android.content.Intent intent) {
    for (Object record : new ArrayList((ArrayList) c.getOrDefault(intent.getAction(), new ArrayList()))) {
      if (!((a_2) record).d) {
        ((a_2) record).b.onReceive(context, intent);
      }
    }
  }
}
