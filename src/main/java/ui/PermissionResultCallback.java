/*
 * Handles the VPN consent screen's result: only RESULT_OK goes on to connect, and a refusal or
 * cancel does nothing.
 */
package ui;

import androidx.activity.result.ActivityResult;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
  private final app.valdadex.MainActivity activity;

  public PermissionResultCallback(int index, app.valdadex.MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    if (result.getResultCode() == android.app.Activity.RESULT_OK) {
      activity.connect();
    }
  }
}
