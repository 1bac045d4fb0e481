package logging;

import app.util2.AppUtils;

/**
 * Logs the opening of a screen (e.g. "ActW19") to analytics, as the other configure screens do
 * with AppUtils.trackOpen.
 */
public final class ScreenLogger {
    private ScreenLogger() {
    }

    public static void log(String screen) {
        AppUtils.trackOpen(screen);
    }
}
