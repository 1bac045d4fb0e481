package view;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Called at the top of an activity's onCreate: lays the activity out edge to edge. */
public final class ViewFinder {
    private ViewFinder() {}

    public static void applyTheme(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
