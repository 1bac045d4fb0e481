package setup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Called at the top of an activity's onCreate: lays the activity out edge to edge. */
public final class ViewFinder {
    private ViewFinder() {}

    public static void setUp(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
