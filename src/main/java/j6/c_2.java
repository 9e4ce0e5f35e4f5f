package j6;

import androidx.activity.result.ActivityResult;

public final class c_2 implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
  private final app.valdadex.MainActivity activity;

  public c_2(int index, app.valdadex.MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    if (result.getResultCode() == android.app.Activity.RESULT_OK) {
      activity.connect();
    }
  }
}
