// Stand-in for the ad SDK's interstitial: any unit loads but "nil"; showing ends at once.
package v3;

public final class a_2 {
  public static void a(android.content.Context context, String unitId, l3.f_2 request, b_2 callback) {
    if (unitId.equals("nil")) {
      callback.onAdFailedToLoad("no ad unit");
    } else {
      callback.onAdLoaded(new a_2());
    }
  }

  public void show(android.app.Activity activity) {
  }
}
