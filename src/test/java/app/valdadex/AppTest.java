/*
 * Robolectric tests seed MMKV, drive MainActivity through its bound views, and check the screen,
 * toasts, started activities and the store. Robolectric doesn't run started services by itself, so
 * until() acts as host. In each 10 ms round, up to 500, it idles the main looper, starts a V2T for
 * each start request, destroys it once stopped, and polls the condition.
 */
package app.valdadex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.widget.TextView;

import app.valdadex.services.V2T;

import com.tencent.mmkv.MMKV;

import databinding.ActivityMainBinding;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Its remarks decode to "United States VIP", so a connection to it is labelled "vip".
   */
  static final String VIP = "vless://id@example.com:443#United%20States%20VIP";
  static final String DE = "trojan://pw@example.org:8443#Germany";
  ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
  ActivityController<MainActivity> controller;
  MainActivity activity;
  ActivityMainBinding screen;
  ServiceController<V2T> service;

  static void store(String key, String value) {
    MMKV.defaultMMKV().encode(key, value);
  }

  static String text(TextView view) {
    return view.getText().toString();
  }

  void start(String servers) {
    // A null value removes the key, so start(null) opens with no saved servers.
    store("save_servers", servers);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    screen = activity.binding;
  }

  /** Runs the main thread, and the host: the service that the app starts runs until stopped. */
  void until(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      idle();
      Intent started = app.getNextStartedService();
      if (started != null) {
        // Uses flags 0 and start id 1; onStartCommand then tries the first stored server.
        service = Robolectric.buildService(V2T.class, started).create().startCommand(0, 1);
      }
      // The service counts as stopped if the app called stopService or the service stopped itself
      // after a failed start.
      if (service != null && (app.getNextStoppedService() != null || shadowOf(service.get()).isStoppedBySelf())) {
        service.destroy();
        service = null;
      }
    }
    assertTrue(done.getAsBoolean());
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  void shows(TextView view, String text) throws InterruptedException {
    until(() -> text(view).equals(text));
  }

  void tap(int consent) {
    screen.buttonConnect.performClick();
    // Answers the consent request with this result code: -1 is RESULT_OK, 0 is RESULT_CANCELED.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), consent, null);
  }

  @After
  public void stop() {
    if (!activity.isDestroyed()) {
      controller.destroy();
    }
  }

  @Test
  public void opensOnStoredServers() {
    start(VIP + "\n" + DE);
    assertEquals("United States VIP", text(screen.textViewServerName));
    assertEquals(net.calanehvpn.R.drawable.flag_for_usa,
        shadowOf(screen.imageServer.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void importsLinksOnly() {
    start(null);
    assertEquals("Smart location", text(screen.textViewServerName));
    // Only the two lines with a scheme and "://" count; the CRLF break splits like a plain one.
    assertEquals(2, util.ServerImporter.importServers("no link\n" + VIP + "\r\n" + DE, "", true));
    MainActivity.applySavedServers(activity, java.util.Base64.getEncoder().encodeToString(DE.getBytes()));
    assertEquals("Germany", text(screen.textViewServerName));
  }

  @Test
  public void connectsPromptsForUpdateAndDisconnects() throws InterruptedException {
    store("save_update_status", "on1");
    store("save_ad_info_time", "42");
    start(VIP);
    tap(-1);
    shows(screen.buttonConnect, "Connected");
    assertTrue(screen.imageVip.isShown());
    var dialog = ShadowDialog.getLatestDialog();
    assertEquals("Please update to version 42", text(dialog.findViewById(android.R.id.message)));
    // The positive button opens the store page, as the next assertion checks.
    dialog.findViewById(android.R.id.button1).performClick();
    idle();
    assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("?id=net.calanehvpn"));
    // With ads off, a tap while connected stops V2T directly.
    screen.buttonConnect.performClick();
    shows(screen.textviewVpnStatus, "Not connected");
    controller.destroy();
    activity.getViewModel().isStopping = false;
    // After destroy, the same broadcast no longer reaches the activity's receiver, so isStopping
    // stays false.
    h1.b_2.a(activity).sendBroadcast(new Intent("BORIA_CONNECTION_ACTION"));
    assertFalse(activity.getViewModel().isStopping);
  }

  @Test
  public void refusesWithoutConsentOrUsableLink() throws InterruptedException {
    start("vmess://e30=#Somewhere");
    tap(0);
    assertNull(app.getNextStartedService());
    // A refresh stamped a minute ago must still be in place after connecting.
    String recent = "" + (System.currentTimeMillis() - 60000);
    store("refresh_time", recent);
    tap(-1);
    assertEquals(recent, MMKV.defaultMMKV().f("refresh_time"));
    // With no running server, ConnectJob ends by posting FAILED, which shows as "Connection
    // failed".
    shows(screen.textviewVpnStatus, "Connection failed");
  }

  @Test
  public void leavingCancelsAConnectionInProgress() {
    start(DE);
    tap(-1);
    // Leaving right after a connect tap stops the service; the next round checks the same during
    // the ad countdown.
    controller.pause().stop();
    assertNotNull(app.getNextStoppedService());
    store("save_ad_status", "on");
    controller.restart().resume();
    tap(-1);
    controller.pause().stop();
    assertNotNull(app.getNextStoppedService());
    controller.restart().resume();
    tap(-1);
    idle();
    activity.adSheetBinding.buttonConnect.performClick();
    controller.pause().stop();
    // Once the sheet's button has been pressed, leaving no longer stops the service.
    assertNull(app.getNextStoppedService());
  }

  @Test
  public void connectsAndDisconnectsThroughAds() throws InterruptedException {
    store("save_ad_status", "on");
    // Under this unit the load leaves a non-null interstitialAd, as asserted after connecting.
    store("save_ad_info_app_unit", "unit");
    start(DE);
    tap(-1);
    // The tunnel runs while the sheet is up, but MainObserver keeps the screen unchanged until the
    // sheet's button is pressed.
    until(() -> V2T.server != null);
    assertEquals("Ready to connect", text(activity.adSheetBinding.textConnection));
    assertNotNull(activity.interstitialAd);
    // The button shows the loaded object, dismisses the sheet and replays the connected state.
    activity.adSheetBinding.buttonConnect.performClick();
    shows(screen.buttonConnect, "Connected");
    assertFalse(screen.imageVip.isShown());
    store("save_ad_info_app_unit", "nil");
    screen.buttonConnect.performClick();
    shows(activity.adSheetBinding.textConnection, "Ready to disconnect");
    assertNull(activity.interstitialAd);
    // The message is "dis" now, so the button stops V2T.
    activity.adSheetBinding.buttonConnect.performClick();
    shows(screen.textviewVpnStatus, "Not connected");
  }

  @Test
  public void opensPrivacySharesAndImportsFromClipboard() {
    start(VIP);
    screen.buttonPrivacy.performClick();
    assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
    screen.buttonShareApp.performClick();
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=net.calanehvpn"));
    var clipboard = activity.getSystemService(ClipboardManager.class);
    clipboard.setPrimaryClip(ClipData.newPlainText("", DE));
    // A long press imports the clipboard's link and saves the raw text.
    screen.buttonShareApp.performLongClick();
    assertEquals("Germany", text(screen.textViewServerName));
    assertEquals(DE, MMKV.defaultMMKV().f("save_servers"));
    // Text with no link leaves the list as it was and shows a toast.
    clipboard.setPrimaryClip(ClipData.newPlainText("", "nothing"));
    screen.buttonShareApp.performLongClick();
    assertEquals("No servers to import", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void timesTheSession() throws InterruptedException {
    start(DE);
    screen.buttonDoubleTime.performClick();
    assertEquals("Connect first", ShadowToast.getTextOfLatestToast());
    tap(-1);
    // The default 60 minutes shows as 00:59:xx within the first minute.
    until(() -> text(screen.textViewTimer).startsWith("00:59:"));
    // Doubling the time left, just under an hour, gives just under two hours.
    screen.buttonDoubleTime.performClick();
    until(() -> text(screen.textViewTimer).startsWith("01:59:"));
    // A session end of 1 ms after the epoch is long past, so the next tick finds no time left and
    // stops V2T.
    activity.getViewModel().sessionEnd = 1;
    shows(screen.textviewVpnStatus, "Not connected");
  }
}
