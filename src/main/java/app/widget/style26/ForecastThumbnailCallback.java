package app.widget.style26;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import style26.ForecastAdapter;

/**
 * Runs when a style 26 preview card's photo has loaded (WidgetImageCallback): calls the adapter's
 * callback. The action number only records which photo source it came from, 0 to 3.
 */
public final class ForecastThumbnailCallback implements Function0 {
    public final int action;
    public final ForecastAdapter adapter;

    public ForecastThumbnailCallback(ForecastAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.getCallback().invoke();
        return Unit.INSTANCE;
    }
}
