/*
 * Maps the main screen's views into typed fields by position, so each field is right only while
 * the caller's array follows the layout's order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The views of activity_main that the code reads, taken from all 23 in order. */
public final class ActivityMainBinding {
  public final View root;
  public final MaterialButton buttonConnect;
  public final View buttonDoubleTime;
  public final View buttonPrivacy;
  public final View buttonShareApp;
  public final ImageView imageMapOfWorld;
  public final ImageView imageServer;
  public final ImageView imageSignal;
  public final View imageVip;
  public final TextView textViewServerName;
  public final TextView textViewTimer;
  public final TextView textviewVpnStatus;

  /**
   * Index 22 is read, so fewer than 23 views throws ArrayIndexOutOfBoundsException; slots 5–7, 11,
   * 13–18 and 21 are skipped, and a view of the wrong class at a cast slot throws
   * ClassCastException.
   */
  public ActivityMainBinding(View... views) {
    root = views[0];
    buttonConnect = (MaterialButton) views[1];
    buttonDoubleTime = views[2];
    buttonPrivacy = views[3];
    buttonShareApp = views[4];
    imageMapOfWorld = (ImageView) views[8];
    imageServer = (ImageView) views[9];
    imageSignal = (ImageView) views[10];
    imageVip = views[12];
    textViewServerName = (TextView) views[19];
    textViewTimer = (TextView) views[20];
    textviewVpnStatus = (TextView) views[22];
  }
}
