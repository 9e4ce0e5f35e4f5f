package adsheet;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AdSheetBinding {
  public final View root;
  public final Progress adProgress;
  public final TextView buttonConnect;
  public final TextView textConnection;
  public final TextView textMessage;

  public AdSheetBinding(View root, LinearProgressIndicator adProgress, View dragHandle, TextView buttonConnect,
      TextView textConnection, TextView textMessage) {
    this.root = root;
    this.adProgress = new Progress(adProgress);
    this.buttonConnect = buttonConnect;
    this.textConnection = textConnection;
    this.textMessage = textMessage;
  }

  /** ad_progress: c sets its progress, b hides it. */
  public static final class Progress {
    private final LinearProgressIndicator view;

    Progress(LinearProgressIndicator view) {
      this.view = view;
    }

    public void c(int progress, boolean animated) {
      view.setProgressCompat(progress, animated);
    }

    public void b() {
      view.hide();
    }

    public void setVisibility(int visibility) {
      view.setVisibility(visibility);
    }
  }
}
