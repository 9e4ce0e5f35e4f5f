/*
 * Main screen of a VPN client. It builds the view binding, imports saved servers into the view
 * model, observes connection and server state, and hands button clicks to listener objects that
 * call back into this activity. A connect request goes through connect(), which either opens an ad
 * bottom sheet with a countdown or gives the button a connecting look, then either refreshes ad
 * settings or calls startVpnService() at once. startVpnService() sends a start intent and launches
 * a connect job on the view model's scope. The fields isConnecting, isAdReady, adSheetBinding and
 * adSheetDialog are shared by the connect, ad and lifecycle methods.
 */
package app.valdadex;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import adsheet.AdSheetBinding;

import app.valdadex.dto.ServersCache;
import app.valdadex.services.V2T;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.elevation.SurfaceColors;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.IndeterminateDrawable;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tencent.mmkv.MMKV;

import databinding.ActivityMainBinding;

import f.k_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import m0.j2_2;
import m0.k2_2;
import m0.l2_2;
import m0.m2_2;

import net.calanehvpn.R;

import p6.m0_2;

import ui.ActivityExtrasProducer;
import ui.ActivityViewModelProducer;
import ui.AdManager;
import ui.ClickListener;
import ui.CollectJob;
import ui.ConnectionReceiver;
import ui.ConnectCountdownTimer;
import ui.ConnectJob;
import ui.DialogClickListener;
import ui.InitJob;
import ui.InterAdLoadCallback;
import ui.LazyInitializers;
import ui.LongClickListener;
import ui.MainObserver;
import ui.MainViewModel;
import ui.ObserverAdapter;
import ui.PermissionResultCallback;
import ui.RefreshCallback;

import util.AppUtils;
import util.ServerImporter;

public final class MainActivity extends AppCompatActivity {
  public static final int INITIAL_STATE = 0;
  /**
   * Passing this value to updateSelectedServer shows the smart-location entry instead of reading
   * an item from the server list.
   */
  private static final int NO_INDEX = -1;
  /**
   * Nothing is built here: ViewModelLazy creates or fetches the MainViewModel the first time
   * getValue() runs, which getViewModel() triggers.
   */
  public final ViewModelLazy viewModel;
  public ActivityMainBinding binding;
  public int serverIndex;
  /**
   * Cleared in onResume and in loadInterstitialAd. onStop cancels a running connection attempt
   * only while this is false.
   */
  public boolean isAdReady;
  /**
   * Set when an interstitial request starts; nothing in this class clears it.
   */
  public boolean isInterAdRequested;
  public AdSheetBinding adSheetBinding;
  /**
   * Dropped in onDestroy so the activity no longer holds the loaded ad.
   */
  public v3.a_2 interstitialAd;
  /**
   * Created on the first showConnectionSheet call and reused after that; onStop dismisses it when
   * it cancels a connection.
   */
  public BottomSheetDialog adSheetDialog;
  /**
   * Replaced by a new timer on each connect() call while ads are enabled.
   */
  public ConnectCountdownTimer countdownTimer;
  /**
   * Holds the last message given to loadInterstitialAd, for example "con" for the connect flow.
   */
  public String interAdMessage = "";
  /**
   * Set true by connect() and false by updateConnectedState(). While it is true, onStop may cancel
   * the attempt.
   */
  public boolean isConnecting;
  public boolean isStarted = false;

  public MainActivity() {
    // The two ActivityViewModelProducer instances differ only in their selector argument (1 and
    // 0); the extras producer also receives this activity.
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new ActivityViewModelProducer(this, 1),
        new ActivityViewModelProducer(this, 0), new ActivityExtrasProducer(null, 0, this));
    Looper looper = Looper.myLooper();
    m0_2.g(looper);
    new Handler(looper);
  }

  /**
   * MMKV store reached through getStorage(). This class reads and writes keys such as
   * "save_servers", "save_update_status" and "KEY_IS_LAST_CONNECTION_WAS_VIP" in it.
   */
  public final Lazy storage = LazyKt.lazy(LazyInitializers.STORAGE);
  public final Lazy serversState = LazyKt.lazy(LazyInitializers.SERVERS_STATE);
  /**
   * registerForActivityResult must run before the activity reaches STARTED. A field initializer
   * meets that because it runs during construction.
   */
  public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(2, this));

  /**
   * onResume registers this receiver once; onDestroy removes it.
   */
  public final ConnectionReceiver connectionReceiver = new ConnectionReceiver(3, this);

  /**
   * Imports the stored server text under the view model's subscription id and reloads the view
   * model's list only if something was imported. If the first import returns zero or less, the
   * text is passed through AppUtils.decodeContent and imported once more. For example, a first
   * count of 0 followed by a decoded count of 3 triggers one reloadServers(). Counts of 0 on both
   * tries leave the current list as it is.
   */
  public static void applySavedServers(final MainActivity mainActivity, String savedServers) {
    String subscriptionId = mainActivity.getViewModel().subscriptionId;
    boolean useDefault = true;
    int count = ServerImporter.importServers(savedServers, subscriptionId, useDefault);
    if (count <= 0) {
      // Retry with the decoded content
      m0_2.g(savedServers);
      count = ServerImporter.importServers(AppUtils.decodeContent(savedServers), subscriptionId, useDefault);
    }
    // Only a positive count reloads, so a failed import never clears servers that are already
    // loaded.
    if (count > 0) {
      mainActivity.getViewModel().reloadServers();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // Every lookup below first records its ID in missingId. A break therefore leaves the ID of the
    // first view that was not found.
    int missingId = R.id.button_connect;
    // Look up every view of the layout; the first missing one aborts with its resource name
    findViews:
    {
      missingId = R.id.button_connect;
      ExtendedFloatingActionButton buttonConnect = (ExtendedFloatingActionButton) c6.b_2.o(view,
          R.id.button_connect);
      if (buttonConnect == null) {
        break findViews;
      }
      missingId = R.id.button_double_time;
      MaterialButton buttonDoubleTime = (MaterialButton) c6.b_2.o(view, R.id.button_double_time);
      if (buttonDoubleTime == null) {
        break findViews;
      }
      missingId = R.id.button_privacy;
      MaterialButton buttonPrivacy = (MaterialButton) c6.b_2.o(view, R.id.button_privacy);
      if (buttonPrivacy == null) {
        break findViews;
      }
      missingId = R.id.button_share_app;
      MaterialButton buttonShareApp = (MaterialButton) c6.b_2.o(view, R.id.button_share_app);
      if (buttonShareApp == null) {
        break findViews;
      }
      missingId = R.id.card_double_time;
      MaterialCardView cardDoubleTime = (MaterialCardView) c6.b_2.o(view, R.id.card_double_time);
      if (cardDoubleTime == null) {
        break findViews;
      }
      missingId = R.id.card_timer;
      MaterialCardView cardTimer = (MaterialCardView) c6.b_2.o(view, R.id.card_timer);
      if (cardTimer == null) {
        break findViews;
      }
      missingId = R.id.card_view_servers;
      MaterialCardView cardViewServers = (MaterialCardView) c6.b_2.o(view, R.id.card_view_servers);
      if (cardViewServers == null) {
        break findViews;
      }
      missingId = R.id.image_map_of_world;
      ImageView imageMapOfWorld = (ImageView) c6.b_2.o(view, R.id.image_map_of_world);
      if (imageMapOfWorld == null) {
        break findViews;
      }
      missingId = R.id.image_server;
      ImageView imageServer = (ImageView) c6.b_2.o(view, R.id.image_server);
      if (imageServer == null) {
        break findViews;
      }
      missingId = R.id.image_signal;
      ShapeableImageView imageSignal = (ShapeableImageView) c6.b_2.o(view, R.id.image_signal);
      if (imageSignal == null) {
        break findViews;
      }
      missingId = R.id.image_timer;
      ImageView imageTimer = (ImageView) c6.b_2.o(view, R.id.image_timer);
      if (imageTimer == null) {
        break findViews;
      }
      missingId = R.id.image_vip;
      ShapeableImageView imageVip = (ShapeableImageView) c6.b_2.o(view, R.id.image_vip);
      if (imageVip == null) {
        break findViews;
      }
      missingId = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) c6.b_2.o(view, R.id.linearLayout);
      if (linearLayout == null) {
        break findViews;
      }
      missingId = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) c6.b_2.o(view, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break findViews;
      }
      missingId = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) c6.b_2.o(view, R.id.materialCardView);
      if (materialCardView == null) {
        break findViews;
      }
      missingId = R.id.progress;
      CircularProgressIndicator progress = (CircularProgressIndicator) c6.b_2.o(view, R.id.progress);
      if (progress == null) {
        break findViews;
      }
      missingId = R.id.textView;
      TextView textView = (TextView) c6.b_2.o(view, R.id.textView);
      if (textView == null) {
        break findViews;
      }
      missingId = R.id.textView5;
      TextView textView5 = (TextView) c6.b_2.o(view, R.id.textView5);
      if (textView5 == null) {
        break findViews;
      }
      missingId = R.id.text_view_server_name;
      TextView textViewServerName = (TextView) c6.b_2.o(view, R.id.text_view_server_name);
      if (textViewServerName == null) {
        break findViews;
      }
      missingId = R.id.text_view_timer;
      TextView textViewTimer = (TextView) c6.b_2.o(view, R.id.text_view_timer);
      if (textViewTimer == null) {
        break findViews;
      }
      missingId = R.id.textview_app_name;
      TextView textviewAppName = (TextView) c6.b_2.o(view, R.id.textview_app_name);
      if (textviewAppName == null) {
        break findViews;
      }
      missingId = R.id.textview_vpn_status;
      TextView textviewVpnStatus = (TextView) c6.b_2.o(view, R.id.textview_vpn_status);
      if (textviewVpnStatus == null) {
        break findViews;
      }
      // The binding is built only after all 22 lookups succeed. The inflated root must be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      binding = new ActivityMainBinding((CoordinatorLayout) view, buttonConnect, buttonDoubleTime, buttonPrivacy,
          buttonShareApp, cardDoubleTime, cardTimer, cardViewServers, imageMapOfWorld, imageServer, imageSignal,
          imageTimer, imageVip, linearLayout, linearLayout2, materialCardView, progress, textView, textView5,
          textViewServerName, textViewTimer, textviewAppName, textviewVpnStatus);
    }
    // binding is still null here only if a break left the block early. The recorded ID becomes a
    // resource name in the exception, so a layout mismatch fails fast instead of surfacing later
    // as null views.
    if (binding == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Everything after this reads views through binding, so the content view has to be set first.
    setContentView(binding.root);

    // Check for notification permissions for Android 13+ (API level 33+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // 0 is PackageManager.PERMISSION_GRANTED. The request uses code 1378, so its result goes to
      // onRequestPermissionsResult and not to permissionLauncher.
      if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1378);
      }
    }
    // "" is the fallback when nothing has been saved. Servers are imported before the observers
    // are attached and before loadServers() runs.
    applySavedServers(this, getStorage().g("save_servers", ""));

    ((MutableLiveData) getViewModel().connectionState.getValue()).observe(this,
        new ObserverAdapter(0, new MainObserver(this, 0)));

    // The same ObserverAdapter/MainObserver pair as the connection observer, with selector 1
    // instead of 0, handles server list updates.
    getViewModel().getServersState().observe(this, new ObserverAdapter(0, new MainObserver(this, 1)));

    getViewModel().loadServers();
    // The client id is computed on the main thread before the IO job starts, and is then captured
    // by InitJob.
    final String clientId = AppUtils.getClientId(this);
    final LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
    // Both jobs run on the IO dispatcher inside the activity's lifecycle scope, which cancels them
    // when the activity is destroyed.
    BuildersKt.launch(lifecycleCoroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
        new InitJob(this, clientId, null));

    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
        new CollectJob(this, null));

    // Get the current window
    final Window window = getWindow();

    // Add flag to keep the screen on
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Both system bars take the surface-1 elevation tone, so they blend with the top and bottom of
    // the screen.
    window.setStatusBarColor(SurfaceColors.SURFACE_1.getColor(this));
    window.setNavigationBarColor(SurfaceColors.SURFACE_1.getColor(this));

    // The world map is tinted with colorSurface (0 if the attribute is missing) blended with the
    // elevation overlay for 220 dp. The result is applied with the default color-filter mode.
    binding.imageMapOfWorld.setColorFilter(
        new ElevationOverlayProvider(this).compositeOverlay(MaterialColors.getColor(this, R.attr.colorSurface, 0),
            220.0f));
    // The share button has both a long-click and a click handler. The ClickListener selector
    // values 0 to 3 pick each button's action, and value 4 is used for the button in the ad sheet.
    binding.buttonShareApp.setOnLongClickListener(new LongClickListener(this));
    binding.buttonPrivacy.setOnClickListener(new ClickListener(this, 0));
    binding.buttonShareApp.setOnClickListener(new ClickListener(this, 1));
    binding.buttonDoubleTime.setOnClickListener(new ClickListener(this, 2));
    binding.buttonConnect.setOnClickListener(new ClickListener(this, 3));

  }

  /**
   * Undoes the registration made in onResume by editing the manager's two maps directly. The
   * receiver's record list is removed from manager.b, and each record gets its d flag set to true.
   * Then, for every action in a record's filter, entries whose receiver is this one are removed
   * from manager.c's list for that action.
   */
  @Override
  public final void onDestroy() {
    // Unregister your receiver

    h1.b_2 manager = h1.b_2.a(this);
    ConnectionReceiver broadcastReceiver = this.connectionReceiver;
    synchronized (manager.b) {
      ArrayList records = (ArrayList) manager.b.remove(broadcastReceiver);
      if (records != null) {
        // Both loops walk from the end, so list.remove(index) never moves an unvisited element
        // into an index that has already been passed.
        for (int i = records.size() - 1; i >= 0; i--) {
          h1.a_2 record = (h1.a_2) records.get(i);
          record.d = true;
          for (int i2 = 0; i2 < record.a.countActions(); i2++) {
            String action = record.a.getAction(i2);
            ArrayList list = (ArrayList) manager.c.get(action);
            if (list != null) {
              for (int size = list.size() - 1; size >= 0; size--) {
                h1.a_2 actionRecord = (h1.a_2) list.get(size);
                if (actionRecord.b == broadcastReceiver) {
                  actionRecord.d = true;
                  list.remove(size);
                }
              }
              // An action whose list is now empty is removed from manager.c, so no empty lists are
              // left behind for that action.
              if (list.size() <= 0) {
                manager.c.remove(action);
              }
            }
          }
        }
      }
    }
    this.interstitialAd = null;

    super.onDestroy();
  }

  /**
   * Registers connectionReceiver for the single action "BORIA_CONNECTION_ACTION", but only when
   * the receiver is not yet a key in manager.b. For example, the first resume adds one record
   * under both the receiver key and the action key. Later resumes add nothing, and onDestroy
   * removes both entries. isAdReady is reset first, so each visible period starts with no ad
   * ready.
   */
  @Override
  public final void onResume() {
    isAdReady = false;
    // Register the connection receiver
    h1.b_2 manager = h1.b_2.a(this);
    ConnectionReceiver broadcastReceiver = this.connectionReceiver;
    IntentFilter intentFilter = new IntentFilter("BORIA_CONNECTION_ACTION");
    if (!manager.b.containsKey(broadcastReceiver)) synchronized (manager.b) {
      // A single record object is stored in both maps, so the d flag that onDestroy sets on it is
      // seen through either map.
      h1.a_2 record = new h1.a_2(broadcastReceiver, intentFilter);
      ArrayList arrayList = (ArrayList) manager.b.get(broadcastReceiver);
      if (arrayList == null) {
        arrayList = new ArrayList(1);
        manager.b.put(broadcastReceiver, arrayList);
      }
      arrayList.add(record);
      // The filter has exactly one action, so this loop runs once.
      for (int i = 0; i < intentFilter.countActions(); i++) {
        String action = intentFilter.getAction(i);
        ArrayList arrayList2 = (ArrayList) manager.c.get(action);
        if (arrayList2 == null) {
          arrayList2 = new ArrayList(1);
          manager.c.put(action, arrayList2);
        }
        arrayList2.add(record);
      }
    }
    super.onResume();
  }

  @Override
  public final void onStop() {
    // Leaving the screen during a connection attempt cancels it and closes the non-cancelable
    // sheet, unless an ad is ready. When an ad is ready, the attempt is left running.
    if (!isAdReady && isConnecting) {
      AppUtils.cancelConnection(this);

      if (adSheetDialog != null && adSheetDialog.isShowing()) {
        adSheetDialog.dismiss();
      }

    }
    super.onStop();
  }

  public final MainViewModel getViewModel() {
    return (MainViewModel) viewModel.getValue();
  }

  public final MMKV getStorage() {
    return (MMKV) storage.getValue();
  }

  /**
   * Asks the V2T service to start through an explicit component intent with the extras "key"=72
   * and an empty "content". An exception from startService is only printed, and the connect job is
   * launched anyway. isStopping is then cleared on the view model before the job starts.
   */
  public final void startVpnService() {
    MainViewModel model = getViewModel();
    Context context = model.getContext();
    try {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(context, V2T.class));
      intent.putExtra("key", 72);
      intent.putExtra("content", (Serializable) "");
      context.startService(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

    model.isStopping = false;
    // Reuse the view model's coroutine scope, creating it on first use
    HashMap tags = model.bagOfTags;
    Object existingScope;
    // With no tag map at all, the code treats it as having no stored scope and creates one.
    if (tags == null) {
      existingScope = null;
    } else {
      synchronized (tags) {
        existingScope = model.bagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
      }
    }
    CoroutineScope coroutineScope = (CoroutineScope) existingScope;
    if (coroutineScope == null) {
      // SupervisorJob keeps one failed child from cancelling the others. setTagIfAbsent returns
      // the already-stored scope if one was set first, and that returned value is the one used.
      CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
      coroutineScope = (CoroutineScope) model.setTagIfAbsent(new CloseableCoroutineScope(coroutineContext),
          "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
    }
    // ConnectJob runs on the Default dispatcher, which overrides the scope's main-thread
    // dispatcher for this launch.
    BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConnectJob(model, null));
  }

  /**
   * Starts a connection attempt: it marks the attempt, clears the notification posted under the
   * fixed ID, updates the UI, then refreshes ads or starts the VPN.
   */
  public final void connect() {

    isConnecting = true;

    Context context = v5.e_2.d();

    NotificationManagerCompat.from(context).cancel(null, 20240926);

    // With ads enabled, the user sees the ad sheet and a countdown named "con". Otherwise the main
    // button itself shows the connecting state.
    if (AdManager.isAdEnabled()) {
      showConnectionSheet(true);

      long countdownTime;

      // The countdown length is 60000 ms (60 s) when this check on the two "con" strings passes,
      // and 20000 ms (20 s) otherwise.
      if (m0_2.b("con", "con")) {
        countdownTime = 60000L;
      } else {
        countdownTime = 20000L;
      }

      // Create a new CountdownTimer instance with the calculated time
      countdownTimer = new ConnectCountdownTimer(countdownTime, this, "con");
      countdownTimer.start();

    } else {
      binding.textviewVpnStatus.setText(getString(R.string.connecting));

      binding.buttonConnect.setText(getString(R.string.connecting));
      binding.buttonConnect.setStrokeColor(ContextCompat.getColorStateList(this, R.color.color_connecting));
      binding.buttonConnect.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_connecting_2));

      // A small indeterminate spinner with corner radius 10 replaces the button icon. MULTIPLY
      // tints it with color_btn.
      CircularProgressIndicatorSpec progressSpec = new CircularProgressIndicatorSpec(this, null, 0,
          R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall);
      progressSpec.trackCornerRadius = 10;
      Drawable progressDrawable = IndeterminateDrawable.createCircularDrawable(this, progressSpec);
      progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.color_btn), PorterDuff.Mode.MULTIPLY);
      binding.buttonConnect.setIcon(progressDrawable);

    }

    // If the current time minus getStorage().e() exceeds 120000 ms (2 minutes), ads are refreshed
    // through RefreshCallback. For example, a gap of 150000 goes to refresh, while 90000 starts
    // the service at once. The refresh branch does not call startVpnService here.
    if (System.currentTimeMillis() - getStorage().e() > 120000L) {
      AdManager.refresh(this, new RefreshCallback(this, 0));
    } else {
      startVpnService();
    }
  }

  /**
   * Shows the chosen server's remarks and flag. NO_INDEX shows the smart-location label with the
   * speed icon instead.
   */
  public final void updateSelectedServer(int index) {
    if (index == NO_INDEX) {
      binding.textViewServerName.setText(getString(R.string.smart_location));
      binding.imageServer.setImageResource(R.drawable.speed);
    } else {

      binding.textViewServerName.setText(
          ((ServersCache) getViewModel().servers.get(index)).getConfig().getRemarks());

      // Pick the flag of the country named in the server remarks
      String remarks = ((ServersCache) getViewModel().servers.get(index)).getConfig().getRemarks();
      int flag;
      if (remarks.toLowerCase(Locale.ROOT).contains("united states")) {
        flag = R.drawable.flag_for_usa;
      } else {
        // With neither country found, resource 0 is set, which leaves the ImageView with no
        // drawable.
        flag = remarks.toLowerCase(Locale.ROOT).contains("germany") ? R.drawable.flag_for_germany : 0;
      }
      binding.imageServer.setImageResource(flag);
    }
  }

  /**
   * Switches the screen to its connected look and ends the attempt. Before that, it can open an
   * update prompt driven by stored settings.
   */
  public final void updateConnectedState(String state) {

    isConnecting = false;

    // Defaults to "off" when the key is missing, so the prompt is shown only for the stored value
    // checked below.
    String updateStatus = getStorage().g("save_update_status", "off");

    if (m0_2.b(updateStatus, "on1")) {
      j5.b_2 materialAlertDialogBuilder = new j5.b_2(this);

      materialAlertDialogBuilder.A(getString(R.string.update));
      ((k_2) materialAlertDialogBuilder.u).i = false;

      // The value stored under "save_ad_info_time" goes through Integer.parseInt, so non-numeric
      // text throws NumberFormatException. A null lookup passes null as the format argument.
      String appVersion = getStorage().f("save_ad_info_time");
      String dialogMessage = getString(R.string.please_update,
          appVersion != null ? Integer.valueOf(Integer.parseInt(appVersion)) : null);
      ((k_2) materialAlertDialogBuilder.u).f = dialogMessage;
      String positiveText = getString(R.string.update);
      DialogClickListener positiveListener = new DialogClickListener(this, 0);
      k_2 alertParams = (k_2) materialAlertDialogBuilder.u;
      alertParams.g = positiveText;
      alertParams.h = positiveListener;
      materialAlertDialogBuilder.l().show();
    }

    AdManager.isAdEnabled();

    binding.imageVip.setVisibility(m0_2.b(state, "normal") ? View.GONE : View.VISIBLE);

    binding.imageSignal.setVisibility(View.VISIBLE);

    binding.imageSignal.setImageResource(m0_2.b(state, "normal") ? R.drawable.signal_good : R.drawable.signal_good);

    binding.textviewVpnStatus
        .setText(m0_2.b(state, "normal") ? getString(R.string.you_are_connected_to_a_fastest_server)
            : getString(R.string.you_are_connected_to_a_fastest_server));

    // Saves the outcome of the "vip" check so it is kept after this screen closes.
    getStorage().n("KEY_IS_LAST_CONNECTION_WAS_VIP", m0_2.b(state, "vip"));

    // The suffix is added to whatever text is already shown. A second call without
    // updateSelectedServer in between therefore gives "… VIP VIP".
    if (m0_2.b(state, "vip")) {
      TextView textView = this.binding.textViewServerName;
      CharSequence charSequence = textView.getText();
      textView.setText(charSequence + " VIP");
    }
    // Connected state
    binding.buttonConnect.setText(getString(R.string.connected));
    binding.buttonConnect.setStrokeColor(ContextCompat.getColorStateList(this, R.color.color_connected));
    binding.buttonConnect.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.color_connected_2));
    binding.buttonConnect.setIcon(AppCompatResources.getDrawable(this, R.drawable.round_done_24));

  }

  /**
   * Starts an interstitial request with the unit ID stored under "save_ad_info_app_unit", using
   * the literal "nil" when none is stored. The message is kept in interAdMessage and also handed
   * to InterAdLoadCallback together with this activity.
   */
  public final void loadInterstitialAd(String message) {
    this.interAdMessage = message;
    isAdReady = false;
    isInterAdRequested = true;

    j7.c_2 requestBuilder = new j7.c_2(13);
    l3.f_2 adRequest = new l3.f_2(requestBuilder);
    // Requesting the interstitial ad
    v3.a_2.a(this,
        String.valueOf(AdManager.storage.g("save_ad_info_app_unit", "nil")),
        adRequest,
        new InterAdLoadCallback(this, message));
  }

  /**
   * Switches the ad sheet to its ready state: the progress bar animates to 100 and is then hidden,
   * and the sheet's button becomes visible. It requires showConnectionSheet to have built
   * adSheetBinding first; otherwise the first line throws NullPointerException.
   */
  public final void showReadyState(String message) {

    adSheetBinding.adProgress.setProgressCompat(100, true);

    // The check of message against "con" selects the ready-to-connect or ready-to-disconnect
    // wording.
    adSheetBinding.textConnection.setText(m0_2.b(message, "con") ? getString(R.string.ready_connect)
        : getString(R.string.ready_disconnect));

    adSheetBinding.textMessage.setText("");

    adSheetBinding.buttonConnect.setVisibility(View.VISIBLE);
    adSheetBinding.textMessage.setVisibility(View.INVISIBLE);

    adSheetBinding.adProgress.hide();
  }

  /**
   * Inflates and binds the ad sheet and creates its dialog only on the first call. Later calls
   * reuse both and only reset texts, visibility and the click handler. isConnecting picks the
   * connecting or disconnecting wording.
   */
  public final void showConnectionSheet(boolean isConnecting) {
    if (adSheetBinding == null) {
      View adSheetView = getLayoutInflater().inflate(R.layout.ad_sheet, null, false);

      // Getting the views of the dialog
      int missingId = R.id.ad_progress;
      findViews:
      {
        missingId = R.id.ad_progress;
        LinearProgressIndicator adProgress = (LinearProgressIndicator) c6.b_2.o(adSheetView, R.id.ad_progress);
        if (adProgress == null) {
          break findViews;
        }
        missingId = R.id.bottomSheetDragHandleView;
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) c6.b_2.o(adSheetView,
            R.id.bottomSheetDragHandleView);
        if (dragHandle == null) {
          break findViews;
        }
        missingId = R.id.button_connect;
        MaterialButton buttonConnect = (MaterialButton) c6.b_2.o(adSheetView, R.id.button_connect);
        if (buttonConnect == null) {
          break findViews;
        }
        missingId = R.id.text_connection;
        TextView textConnection = (TextView) c6.b_2.o(adSheetView, R.id.text_connection);
        if (textConnection == null) {
          break findViews;
        }
        missingId = R.id.text_message;
        TextView textMessage = (TextView) c6.b_2.o(adSheetView, R.id.text_message);
        if (textMessage == null) {
          break findViews;
        }
        adSheetBinding = new AdSheetBinding((ConstraintLayout) adSheetView, adProgress, dragHandle, buttonConnect,
            textConnection, textMessage);
      }
      // Same fail-fast rule as the main layout: the first missing view's resource name ends up in
      // the exception.
      if (adSheetBinding == null) {
        String resourceName = adSheetView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }

    if (adSheetDialog == null) {
      adSheetDialog = new BottomSheetDialog(this);
      // Back presses and outside touches cannot close the sheet. Only code such as onStop
      // dismisses it.
      adSheetDialog.setCancelable(false);
      adSheetDialog.setContentView(adSheetBinding.root);
    }

    if (isConnecting) {
      adSheetBinding.buttonConnect.setText(getString(R.string.click_to_connect_a));
      adSheetBinding.textConnection.setText(getString(R.string.establishing_connection));
      adSheetBinding.textMessage.setText(getString(R.string.please_don_t_close));
    } else {
      adSheetBinding.buttonConnect.setText(getString(R.string.click_to_disconnect));
      adSheetBinding.textConnection.setText(getString(R.string.disconnecting));
      adSheetBinding.textMessage.setText(getString(R.string.please_don_t_close_2));
    }
    // INVISIBLE keeps the button's space in the layout, so the sheet does not change height when
    // showReadyState later makes it VISIBLE.
    adSheetBinding.buttonConnect.setVisibility(View.INVISIBLE);
    adSheetBinding.textMessage.setVisibility(View.VISIBLE);
    adSheetBinding.adProgress.setVisibility(View.VISIBLE);

    adSheetBinding.buttonConnect.setOnClickListener(new ClickListener(this, 4));

    // The navigation bar color is set and the status bar hidden once before show() and again after
    // it, with the same calls.
    Window colorWindow = adSheetDialog.getWindow();
    if (colorWindow != null) {
      colorWindow.setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
    }
    Window dialogWindow = adSheetDialog.getWindow();
    m0_2.g(dialogWindow);
    hideSystemBars(dialogWindow);

    adSheetDialog.show();

    c7.d_2 insetsController;

    Window dialogWindow2 = adSheetDialog.getWindow();
    m0_2.g(dialogWindow2);
    Window decorWindow = adSheetDialog.getWindow();
    m0_2.g(decorWindow);
    View decorView = decorWindow.getDecorView();
    j7.c_2 windowInsetsController = new j7.c_2(decorView);
    int sdkVersion = android.os.Build.VERSION.SDK_INT;

    // Determine the appropriate insets controller based on the Android version
    if (sdkVersion >= android.os.Build.VERSION_CODES.R) {
      insetsController = new m2_2(dialogWindow2, windowInsetsController);
    } else if (sdkVersion >= android.os.Build.VERSION_CODES.O) {
      insetsController = new l2_2(dialogWindow2, windowInsetsController);
    } else if (sdkVersion >= android.os.Build.VERSION_CODES.M) {
      insetsController = new k2_2(dialogWindow2, windowInsetsController);
    } else {
      insetsController = new j2_2(dialogWindow2, windowInsetsController);
    }

    // Light system bar appearance when the UI is not in night mode
    insetsController.n(!((this.getResources().getConfiguration().uiMode & 0x30) != 16));
    insetsController.m(!((this.getResources().getConfiguration().uiMode & 0x30) != 16));
    Window colorWindow2 = adSheetDialog.getWindow();
    if (colorWindow2 != null) {
      colorWindow2.setNavigationBarColor(SurfaceColors.SURFACE_2.getColor(this));
    }
    Window dialogWindow3 = adSheetDialog.getWindow();
    m0_2.g(dialogWindow3);
    hideSystemBars(dialogWindow3);

  }

  /**
   * Hides the status bar of the given window. On API 30+ it uses the window's insets controller,
   * which may be null and is then skipped. Older versions set SYSTEM_UI_FLAG_FULLSCREEN on the
   * decor view.
   */
  public final void hideSystemBars(Window window) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
      final WindowInsetsController insetsController = window.getInsetsController();
      if (insetsController != null) {
        insetsController.hide(WindowInsets.Type.statusBars());
      }
    } else {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
      // getActionBar() returns this activity's framework action bar, not anything tied to the
      // window passed in, and it is hidden only when one exists.
      ActionBar actionBar = getActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }
    }
  }

}
