/*
 * Checks what the application start alone leaves behind, with no activity built. One test asserts
 * that at least one Firebase app exists and that the notification channel is registered with a
 * name made of two app strings joined by a single space. The other pins the lengths of three
 * string arrays.
 */
package com.zalrodor.howistheweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app process start (MyApp.onCreate): Firebase is set up and the weather notification channel exists. */
@RunWith(RobolectricTestRunner.class)
public class AppProcessTest {
    @Test
    public void processStartSetsUpFirebaseAndNotificationChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel("HowIsTheWeatherServiceChannel");
        assertNotNull(channel);
        // The expected name is two resource strings with exactly one space between them.
        assertEquals(app.getString(2131886348) + " " + app.getString(2131886491), channel.getName().toString());
    }

    @Test
    public void arraysHoldTheEntriesTheCodeIndexes() {
        Application app = RuntimeEnvironment.getApplication();
        // A change in any of these lengths fails here.
        assertEquals(8, app.getResources().getStringArray(2130903044).length);   // wind directions
        assertEquals(13, app.getResources().getStringArray(2130903041).length);  // Beaufort labels
        assertEquals(12, app.getResources().getStringArray(2130903043).length);  // months
    }
}
