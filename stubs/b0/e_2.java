// Stands for ContextCompat and ActivityCompat.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e_2 {
  public static int a(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  public static void f(android.app.Activity activity, String[] permissions, int requestCode) {
    androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  public static android.content.res.ColorStateList c(Context context, int color) {
    return ContextCompat.getColorStateList(context, color);
  }

  public static int b(Context context, int color) {
    return ContextCompat.getColor(context, color);
  }
}
