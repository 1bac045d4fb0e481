package work;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Runs the main screen's background scheduling off the main thread, one task after the other, on
 * the executor it creates on first use.
 */
public final class WorkController {
    public final Context context;
    public final Lazy executor;

    public WorkController(Context context) {
        this.context = context.getApplicationContext();
        this.executor = LazyKt.lazy(WorkExecutor::new);
    }
}
