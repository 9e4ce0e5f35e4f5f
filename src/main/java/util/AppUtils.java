/*
 * Static helpers for Base64 subscription decoding, reading the device's Android ID, and stopping
 * V2T.
 */
package util;

import android.content.Context;
import android.provider.Settings;

public final class AppUtils {
  /** Decodes Base64 subscription text; other text gives "". */
  public static String decodeContent(String text) {
    try {
      // The MIME decoder skips line breaks and other characters outside the alphabet; the bytes
      // become text in the default charset, which is UTF-8 on Android.
      return new String(java.util.Base64.getMimeDecoder().decode(text.trim()));
    } catch (IllegalArgumentException e) {
      return "";
    }
  }

  public static String getClientId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public static void cancelConnection(Context context) {
    // V2T.onDestroy then clears the static server and sends the stopped broadcast.
    context.stopService(new android.content.Intent(context, app.valdadex.services.V2T.class));
  }
}
