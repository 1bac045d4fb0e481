package run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;
import com.zalrodor.howistheweather.mclass.GetSet;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.LocalWeatherServer;

/**
 * Starts the Wear app the way the watch does (its launcher activity, ActivityMain) with the local stand-in
 * weather server running, waits for the current page to show the weather, and saves a picture of the
 * screen as target/wear-start.png. Runs only when named: mvn -pl wear test -Dtest=run.WearStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
public class WearStart {

    @Test
    public void start() throws Exception {
        int port = LocalWeatherServer.start(0);
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        GetSet getSet = new GetSet(RuntimeEnvironment.getApplication());
        if (getSet.getSelectedLocationLatitude() == 0.0 && getSet.getSelectedLocationLongitude() == 0.0) {
            getSet.setSelectedLocationLatitude(51.51);
            getSet.setSelectedLocationLongitude(-0.13);
            getSet.setSelectedLocationAddress1("London");
            getSet.setWhichProviderChecked(1);
        }
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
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
