/*
 * A single Robolectric test that draws the resumed screen into an ARGB_8888 bitmap, with state
 * chosen from the command line.
 */
package app.valdadex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The host: stores each -Dsave_… given, starts the app as the launcher does, saves its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    for (String key : System.getProperties().stringPropertyNames()) {
      // Keys keep their prefix: -Dsave_ad_status=on stores "on" under save_ad_status.
      if (key.startsWith("save_")) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode(key, System.getProperty(key));
      }
    }
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    View screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getWindow().getDecorView();
    // createBitmap throws IllegalArgumentException if the view has zero width or height.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new android.graphics.Canvas(bitmap));
    // PNG ignores the quality value; the target folder must exist, or opening the stream fails.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("target/main.png"));
  }
}
