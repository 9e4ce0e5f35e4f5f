/*
 * Initializes MMKV when the app starts and keeps itself for d(), which returns null before
 * onCreate.
 */
package v5;

public final class e_2 extends android.app.Application {
  private static e_2 instance;

  public static android.content.Context d() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    com.tencent.mmkv.MMKV.initialize(this);
  }
}
