/*
 * Applies update outcomes to a style-22 widget as a Kotlin Function1, with $name selecting how the
 * argument is read. Every branch ends in one of two static calls on AppWidgetProviderW22,
 * updateWidget or showLoading. Each call gets the captured context, widget manager and
 * $iconColorValue integer.
 */
package app.widget.style22;

import app.defaults.FailureState;
import app.defaults.UiEvent;
import app.defaults.UpdatingState;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style22.AppWidgetProviderW22;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateHandler implements Function1 {
    public final int $name;
    public final AppWidgetProviderW22 $saveAppWidgetIds;
    public final Context $updateAllWidgets;
    public final AppWidgetManager $appWidgetManager;
    public final int $iconColorValue;

    public WidgetUpdateHandler(AppWidgetProviderW22 $saveAppWidgetIds, Context $updateAllWidgets, AppWidgetManager $appWidgetManager, int $iconColorValue, Bundle bundle, int $name) {
        this.$name = $name;
        this.$saveAppWidgetIds = $saveAppWidgetIds;
        this.$updateAllWidgets = $updateAllWidgets;
        this.$appWidgetManager = $appWidgetManager;
        this.$iconColorValue = $iconColorValue;
    }

    @Override public final Object invoke(Object uiEvent) {
        Unit constant = Unit.INSTANCE;
        // Whatever its local name, this holds the captured $iconColorValue, which becomes the
        // third argument of both provider calls.
        int min = $iconColorValue;
        AppWidgetManager appWidgetManager = $appWidgetManager;
        Context context = $updateAllWidgets;
        switch ($name) {
            case 0: {
                UiEvent message = (UiEvent) uiEvent;
                Intrinsics.checkNotNullParameter(message, "it");
                // UpdatingState calls updateWidget and FailureState calls showLoading; any other
                // UiEvent leaves the widget untouched.
                if (message instanceof UpdatingState) {
                    AppWidgetProviderW22.updateWidget(context, appWidgetManager, min);
                } else if (message instanceof FailureState) {
                    AppWidgetProviderW22.showLoading(context, appWidgetManager, min);
                }
                return constant;
            }

            default: {
                // The argument must be a non-null Boolean, or the unboxing throws. true calls
                // updateWidget and false calls showLoading.
                boolean isRemoved = (Boolean) uiEvent;
                if (isRemoved) {
                    AppWidgetProviderW22.updateWidget(context, appWidgetManager, min);
                } else {
                    AppWidgetProviderW22.showLoading(context, appWidgetManager, min);
                }
                return constant;
            }
        }
    }
}
