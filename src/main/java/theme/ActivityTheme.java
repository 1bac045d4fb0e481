package theme;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Window set-up that the widget configure screens apply before super.onCreate: the activity is
 * drawn edge to edge (the screens then pad their root by the system bar insets on API 35+).
 */
public final class ActivityTheme {
    private ActivityTheme() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
