/*
 * Reads the ad switch from the default MMKV store, and on refresh stores the time before running
 * the callback on the same thread.
 */
package ui;

import com.tencent.mmkv.MMKV;

public final class AdManager {
  public static final MMKV storage = MMKV.defaultMMKV();

  public static boolean isAdEnabled() {
    // Only "on" enables ads; a missing key counts as "off".
    return storage.g("save_ad_status", "off").equals("on");
  }

  /** No backend: the store holds the settings already. */
  public static void refresh(android.app.Activity activity, Runnable callback) {
    storage.encode("refresh_time", String.valueOf(System.currentTimeMillis()));
    callback.run();
  }
}
