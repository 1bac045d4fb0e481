/*
 * Opens the launcher activity under Robolectric with native graphics while a local weather server
 * runs. After the main looper settles, it draws the window's decor view into an ARGB_8888 bitmap
 * of the laid-out size and writes it out as a PNG. The server is stopped in finally, even when a
 * step throws.
 */
package run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/**
 * Starts the phone app as a user opens it (its launcher activity), with the local stand-in server running,
 * and saves a picture of the screen to target/phone-start.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPhoneApp {
    @Test
    public void start() throws Exception {
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        try {
            ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // The size comes from the layout done by setup(). A zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // This is a relative path, resolved against the working directory. If the target
            // folder does not exist, FileOutputStream throws.
            File out = new File("target/phone-start.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("saved " + out.getAbsolutePath());
        } finally {
            LocalWeatherServer.stop();
        }
    }
}
