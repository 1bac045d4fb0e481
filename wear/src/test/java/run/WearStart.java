package run;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/**
 * Starts the Wear app the way the watch does on a fresh install (its launcher activity, ActivityMain, with no
 * saved place, the default provider and units, and a fix) with the local stand-in weather server running,
 * allows the location when the app asks for it, waits for the current page to show the weather, and saves a
 * picture of the screen as target/wear-start.png.
 * Runs only when named: mvn -pl wear test -Dtest=run.WearStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class WearStart {

    @Test
    public void start() throws Exception {
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        // A fresh install: no saved place, the default provider; the watch has a fix (London)
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.51);
        fix.setLongitude(-0.13);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        // The app asks for the location; the user allows it
        ShadowLooper.idleMainLooper();
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        int request = Shadows.shadowOf(controller.get()).getLastRequestedPermission().requestCode;
        Shadows.shadowOf(app).grantPermissions(fine);
        controller.get().onRequestPermissionsResult(request, fine, new int[] {PackageManager.PERMISSION_GRANTED});
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            TextView temp = controller.get().findViewById(R.id.tempTextView);
            if (temp != null && temp.getText().length() > 0) {
                break;
            }
            Thread.sleep(50);
        }
        // Let the picture loads finish
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/wear-start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Wear app screen saved to " + out.getAbsolutePath());
        controller.pause().stop().destroy();
        LocalWeatherServer.stop();
    }
}
