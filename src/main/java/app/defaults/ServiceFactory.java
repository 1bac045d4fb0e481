/*
 * Supplies the objects and update runs a WidgetRefresher, held as owner, asks for, choosing the
 * work by the index fixed at construction. Most indexes construct a new object from
 * owner.appContext, and several also pass one of owner's action fields or its resultHandler.
 * Indexes 9 and 10 instead call owner's update methods directly and return Unit.INSTANCE. Index 9
 * runs either all five provider updates or the single one chosen in settings, and index 10 always
 * runs six.
 */
package app.defaults;

import app.defaults2.WeatherWidgetUpdater;
import app.weather3.WidgetUpdater;

import app.weather2.WeatherDataProvider;

import weather2.WeatherFetcher;
import app.defaults2.WeatherRepository;

import app.photos.AppPreferences;
import app.weather.WeatherLoader;
import app.weather.WidgetDataUpdater;
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * index picks what invoke() produces. Cases 0-8 and 11-13 build a new object on every call. Cases 9 and
 * 10 run updates on owner and return Unit.INSTANCE instead.
 */
public final class ServiceFactory implements Function0 {

    /**
     * Read on every invoke(). Values 0 to 12 have cases, and any other value, negatives included,
     * reaches the default.
     */
    public final int index;
    /**
     * Every case dereferences this, so it must be non-null. Cases that pass resetAction,
     * retryAction, refreshAction, clearAction or resultHandler hand over whatever owner holds at
     * the time of the call.
     */
    public final app.defaults.WidgetRefresher owner;

    public ServiceFactory(app.defaults.WidgetRefresher widgetRefresher, int index) {
        this.index = index;
        this.owner = widgetRefresher;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // appContext is read from owner each time invoke() runs, not captured in the
                // constructor.
                android.content.Context context = this.owner.appContext;
                // checkNotNullExpressionValue throws if appContext is null, so the failure happens
                // here rather than inside the new object.
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new AppPreferences(context);
            }
            case 1: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WeatherDataProvider(context);
            }
            case 2: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WeatherRepository(context, this.owner.resetAction);
            }
            case 3: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WeatherWidgetUpdater(context);
            }
            case 4: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WeatherLoader(context, this.owner.retryAction);
            }
            case 5: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WidgetDataUpdater(context);
            }
            case 6: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                // Three cases build classes named WeatherFetcher from different packages:
                // app.weather3 here, the imported weather2 one in case 8 and app.weather2 in the
                // default. Each receives a different owner field.
                return new app.weather3.WeatherFetcher(context, this.owner.refreshAction);
            }
            case 7: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WidgetUpdater(context);
            }
            case 8: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new WeatherFetcher(context, this.owner.clearAction);
            }
            case 9: {
                // Style-7 widget instances, or notifications in style 3, make every provider
                // update run; otherwise only the one selected in settings runs.
                boolean hasStyle7Widgets = this.owner.hasWidgetInstances(AppWidgetProviderW7.class);
                // The && short-circuits, so getNotificationStyle() is read only when notifications
                // are enabled.
                boolean usesStyle3 = this.owner.getSettings().isNotificationsEnabled() && this.owner.getSettings().getNotificationStyle() == 3;
                if (!hasStyle7Widgets && !usesStyle3) {
                    // The stored value acts as a selector from 0 to 4, and ResultHandler compares
                    // the same value on rejection. For example, with no style-7 widgets,
                    // notifications off and a value of 2, only updateHourlyForecast runs; a value
                    // of 5 runs nothing.
                    int maxRetries = this.owner.getSettings().getMaxRetries();
                    if (maxRetries == 0) {
                        this.owner.updateSunProviderSecondary();
                    } else if (maxRetries == 1) {
                        this.owner.updateCurrentConditions();
                    } else if (maxRetries == 2) {
                        this.owner.updateHourlyForecast();
                    } else if (maxRetries == 3) {
                        this.owner.updateAlertProvider();
                    } else if (maxRetries == 4) {
                        this.owner.updateHourlyEvents();
                    }
                } else {
                    // The five calls run in this fixed order, each after the previous one returns.
                    this.owner.updateCurrentConditions();
                    this.owner.updateHourlyForecast();
                    this.owner.updateSunProviderSecondary();
                    this.owner.updateAlertProvider();
                    this.owner.updateHourlyEvents();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The same five calls as case 9's full path, in the same order, with
                // updateSunProvider added last and no settings or widget check.
                this.owner.updateCurrentConditions();
                this.owner.updateHourlyForecast();
                this.owner.updateSunProviderSecondary();
                this.owner.updateAlertProvider();
                this.owner.updateHourlyEvents();
                this.owner.updateSunProvider();
                return Unit.INSTANCE;
            }
            case 11: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new weather2.WeatherWidgetUpdater(context);
            }
            case 12: {
                Object companion = DailyData.Companion;
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new DailyData(context);
            }
            // Any unmatched index, 13 and above or negative, builds this fetcher with
            // owner.resultHandler.
            default: {
                android.content.Context context = this.owner.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new app.weather2.WeatherFetcher(context, this.owner.resultHandler);
            }
        }
    }
}
