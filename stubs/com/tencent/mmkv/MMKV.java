// Stand-in for MMKV (it needs native libraries), in SharedPreferences; e() is "refresh_time".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
  private static Context context;

  public static void initialize(Context appContext) {
    context = appContext;
  }

  /**
   * Without initialize, this stub fails at first use with NullPointerException, whereas MMKV
   * throws IllegalStateException here.
   */
  public static MMKV defaultMMKV() {
    return new MMKV();
  }

  private static SharedPreferences store() {
    return context.getSharedPreferences("mmkv", 0);
  }

  public String f(String key) {
    return store().getString(key, null);
  }

  public String g(String key, String defaultValue) {
    return store().getString(key, defaultValue);
  }

  public void n(String key, boolean value) {
    store().edit().putBoolean(key, value).apply();
  }

  public long e() {
    return Long.parseLong(g("refresh_time", "0"));
  }

  public void encode(String key, String value) {
    store().edit().putString(key, value).apply();
  }
}
