/*
 * STORAGE gives the default MMKV store; each other constant gives a new empty MutableLiveData.
 */
package ui;

public enum LazyInitializers implements kotlin.jvm.functions.Function0 {
  STORAGE, SERVERS_STATE, CONNECTION_STATE;

  @Override
  public Object invoke() {
    return this == STORAGE ? com.tencent.mmkv.MMKV.defaultMMKV() : new androidx.lifecycle.MutableLiveData();
  }
}
