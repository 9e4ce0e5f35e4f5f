// Stands for AppCompatActivity: D.c registers for an activity result, C counts keys.
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class r_2 extends androidx.appcompat.app.AppCompatActivity {
  public final java.util.concurrent.atomic.AtomicInteger C = new java.util.concurrent.atomic.AtomicInteger();
  public final Registry D = new Registry();

  public final class Registry {
    public ActivityResultLauncher c(String key, androidx.lifecycle.LifecycleOwner owner,
        ActivityResultContract contract, androidx.activity.result.ActivityResultCallback callback) {
      return getActivityResultRegistry().register(key, owner, contract, callback);
    }
  }
}
