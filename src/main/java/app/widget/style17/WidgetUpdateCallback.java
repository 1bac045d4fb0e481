/*
 * Callback bound to one AppWidgetProviderW17 update for a single widget id; the action code
 * chooses how the received value is handled. Code 0 takes a UiEvent and code 1 takes a Boolean.
 * Both redraw the widget fully on success and fall back to updateWithClickIntent on failure. Code
 * 2 receives bitmaps one at a time and drives the provider's image loop through the provider's
 * imageIndex.
 */
package app.widget.style17;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.defaults.DoneState;
import app.defaults.FailureState;
import app.defaults.LabelTables;
import app.defaults.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import com.zalrodor.howistheweather.widget.style17.AppWidgetProviderW17;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WidgetUpdateCallback implements Function1 {
    public final int action;
    public final AppWidgetProviderW17 provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Bundle options;

    // Always stores the bitmaps it receives; the label array is not kept.
    public WidgetUpdateCallback(String[] labels, AppWidgetProviderW17 appWidgetProviderW17, Context context, Bundle bundle, AppWidgetManager appWidgetManager, int i) {
        this.action = 2;
        this.provider = appWidgetProviderW17;
        this.context = context;
        this.options = bundle;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
    }

    /**
     * This constructor takes the action code as its last argument. Note that the widget id comes
     * before the options bundle here, unlike in the label-array constructor.
     */
    public WidgetUpdateCallback(AppWidgetProviderW17 appWidgetProviderW17, Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle, int i2) {
        this.action = i2;
        this.provider = appWidgetProviderW17;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
        this.options = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(uiEvent, "it");
                // A UiEvent that is neither DoneState nor FailureState is ignored and leaves the
                // widget untouched.
                if (uiEvent instanceof DoneState) {
                    this.provider.updateWidget(this.context, this.appWidgetManager, this.appWidgetId, this.options);
                } else if (uiEvent instanceof FailureState) {
                    AppWidgetProviderW17.updateWithClickIntent(this.context, this.appWidgetManager, this.appWidgetId);
                }
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                if (zBooleanValue) {
                    this.provider.updateWidget(this.context, this.appWidgetManager, this.appWidgetId, this.options);
                } else {
                    AppWidgetProviderW17.updateWithClickIntent(this.context, this.appWidgetManager, this.appWidgetId);
                }
                return Unit.INSTANCE;
            default:
                // store the loaded bitmap and go on with the next image
                String[] WIDGET_IDS = LabelTables.labels1;
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "newBitmap");
                // The bitmap is keyed by labels1 at the provider's current imageIndex, so that
                // index must be within labels1 when the callback runs. The index is incremented
                // before loadForecastImage so the next load uses the following key. For example,
                // with imageIndex 0 the bitmap goes under labels1[0], the index becomes 1, and
                // image 1 is requested next.
                HourlyCache.bitmaps.put(WIDGET_IDS[this.provider.imageIndex], bitmap);
                this.provider.imageIndex++;
                this.provider.loadForecastImage(this.context, this.appWidgetManager, this.appWidgetId, this.options);
                return Unit.INSTANCE;
        }
    }
}
