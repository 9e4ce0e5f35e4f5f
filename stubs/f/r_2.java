// Stands for AppCompatActivity: D.c registers for an activity result, C counts keys.
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class r_2 extends AppCompatActivity {
  public final AtomicInteger C = new AtomicInteger();
  public final Registry D = new Registry();

  public final class Registry {
    public ActivityResultLauncher c(String key, LifecycleOwner owner, ActivityResultContract contract,
        ActivityResultCallback callback) {
      return getActivityResultRegistry().register(key, owner, contract, callback);
    }
  }
}
