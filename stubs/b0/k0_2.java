// Stands for NotificationManagerCompat (b: the NotificationManager).
package b0;

import android.content.Context;

public final class k0_2 {
  public final android.app.NotificationManager b;

  public k0_2(Context context) {
    b = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }
}
