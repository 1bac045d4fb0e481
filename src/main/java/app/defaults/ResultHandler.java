/*
 * Turns the outcome of one weather request into provider redraws, settings changes and UI events
 * sent through owner.resultChannel. The index fixed at construction picks which of six result
 * families invoke() expects. The value is cast, checked for null and matched against that family's
 * variants; any other subtype ends in NoWhenBranchMatchedException. Five families redraw one owner
 * provider in three steps on success, and every failure variant sends LoadingState. A rejection
 * clears the settings limit only when getMaxRetries() equals the handler's own number, 1 to 4.
 */
package app.defaults;

import app.airquality.AirQuality;
import app.weather3.FetchRejected;
import app.weather3.FetchFailed;
import app.weather3.FetchSucceeded;
import app.weather3.VisualCrossingResult;
import app.weather2.ForecastErrorState;
import app.weather2.ForecastLoadedState;
import app.weather2.ForecastEmptyState;
import app.weather2.RejectedState;
import app.weather2.ErrorState;
import app.weather2.RequestState;
import app.weather2.OwmLoadedState;
import app.weather2.WeatherState;
import app.defaults2.WeatherApiOutcome;
import app.defaults2.ErrorOutcome;
import app.defaults2.FailureOutcome;
import app.defaults2.SuccessOutcome;
import kotlin.NoWhenBranchMatchedException;
import app.weather.WeatherFetchCached;
import app.weather.WeatherFetchEmpty;
import app.weather.WeatherFetchError;
import app.weather.WeatherFetchOk;
import app.weather.WeatherFetchResult;
import app.weather.util.WeatherUtils;
import cache.IntentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * index picks which result type invoke() accepts, and a value of another type fails the cast. Each case
 * handles a success, an empty or cached variant, and a failure.
 */
public final class ResultHandler implements Function1 {

    /**
     * Chooses the branch of invoke(). Values 0 to 4 have their own cases, and every other value,
     * negatives included, falls to the default weather2.FetchResult case.
     */
    public final int index;
    /**
     * The source of the providers, settings and resultChannel that each branch acts on; apart from
     * this and index, the handler keeps no state.
     */
    public final app.defaults.WidgetRefresher owner;

    public ResultHandler(app.defaults.WidgetRefresher widgetRefresher, int index) {
        this.index = index;
        this.owner = widgetRefresher;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // The cast comes before the null check. A null passes the cast and is then
                // rejected by checkNotNullParameter, while a value from another result family
                // throws ClassCastException.
                RequestState weatherRequestResult = (RequestState) obj;
                Intrinsics.checkNotNullParameter(weatherRequestResult, "requestResult");
                if (weatherRequestResult instanceof OwmLoadedState) {
                    // Each provider call is followed by its own state. Listeners see LoadingState,
                    // RefreshState, then DoneState, each sent after the matching call returns (the
                    // states refreshWidgets sends after the same three calls).
                    this.owner.getWeeklyProvider().updateWeatherWidget();
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                    this.owner.getWeeklyProvider().updateHourlyForecast();
                    this.owner.resultChannel.invoke(app.defaults.RefreshState.INSTANCE);
                    this.owner.getWeeklyProvider().updateDailyForecast();
                    this.owner.resultChannel.invoke(app.defaults.DoneState.INSTANCE);
                } else if (weatherRequestResult instanceof RejectedState) {
                    // Only a stored getMaxRetries() of 1 makes a rejection here reset the limit to
                    // 0 and refresh widget states; with any other value the rejection is ignored.
                    // In ServiceFactory case 9 the same value 1 selects updateCurrentConditions.
                    if (this.owner.getSettings().getMaxRetries() == 1) {
                        this.owner.getSettings().setLimit(0);
                        this.owner.updateWidgetStates();
                    }
                } else {
                    // A RequestState subtype that matches none of the three variants reaches this
                    // throw, so any new subtype needs its own branch above it.
                    if (!(weatherRequestResult instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A failure sends LoadingState with no provider update and no settings change.
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                WeatherState weatherState = (WeatherState) obj;
                Intrinsics.checkNotNullParameter(weatherState, "result");
                // This family has no provider step: a loaded forecast sends ClearState, an empty
                // one sends nothing, and an error sends LoadingState.
                if (weatherState instanceof ForecastLoadedState) {
                    this.owner.resultChannel.invoke(app.defaults.ClearState.INSTANCE);
                } else if (!(weatherState instanceof ForecastEmptyState)) {
                    if (!(weatherState instanceof ForecastErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WeatherApiOutcome weatherResult = (WeatherApiOutcome) obj;
                Intrinsics.checkNotNullParameter(weatherResult, "result");
                // The same three-step pattern as case 0, but on getCurrentProvider() in the order
                // current, daily, hourly; case 0 runs widget, hourly, daily on the weekly
                // provider.
                if (weatherResult instanceof SuccessOutcome) {
                    this.owner.getCurrentProvider().updateCurrentWeather();
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                    this.owner.getCurrentProvider().updateDailyForecast();
                    this.owner.resultChannel.invoke(app.defaults.RefreshState.INSTANCE);
                    this.owner.getCurrentProvider().updateHourlyForecast();
                    this.owner.resultChannel.invoke(app.defaults.DoneState.INSTANCE);
                } else if (weatherResult instanceof ErrorOutcome) {
                    // Here a rejection takes effect only when getMaxRetries() is 2.
                    if (this.owner.getSettings().getMaxRetries() == 2) {
                        this.owner.getSettings().setLimit(0);
                        this.owner.updateWidgetStates();
                    }
                } else {
                    if (!(weatherResult instanceof FailureOutcome)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                WeatherFetchResult weatherFetchResult = (WeatherFetchResult) obj;
                Intrinsics.checkNotNullParameter(weatherFetchResult, "result");
                if (weatherFetchResult instanceof WeatherFetchOk) {
                    // getDailyProvider() is updated in the order current, daily, hourly, with each
                    // state sent after its call.
                    this.owner.getDailyProvider().updateCurrentWeather();
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                    this.owner.getDailyProvider().updateDailyForecast();
                    this.owner.resultChannel.invoke(app.defaults.RefreshState.INSTANCE);
                    this.owner.getDailyProvider().updateHourlyForecast();
                    this.owner.resultChannel.invoke(app.defaults.DoneState.INSTANCE);
                } else if (weatherFetchResult instanceof WeatherFetchCached) {
                    // A cached result triggers no provider update. It builds display values from
                    // AirQuality's static fields and ends with SuccessState rather than DoneState.
                    android.content.Context context = this.owner.getDailyProvider().appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    // label resource for the index ranges 0-50, 51-100, 101-150, 151-200, 201-300 and 301+
                    int labelValue = AirQuality.index;
                    // The range tests run in order and the first match wins; for example, 75 fails
                    // the first test and passes 51 <= 75 < 101. A negative value passes none and
                    // gets the final fallback resource, unlike the description below, which
                    // becomes empty.
                    String label = IntentHelper.getString(labelValue >= 0 && labelValue < 51 ? 2131886338
                            : 51 <= labelValue && labelValue < 101 ? 2131886340
                            : 101 <= labelValue && labelValue < 151 ? 2131886342
                            : 151 <= labelValue && labelValue < 201 ? 2131886341
                            : 201 <= labelValue && labelValue < 301 ? 2131886343
                            : 301 <= labelValue && labelValue <= Integer.MAX_VALUE ? 2131886339 : 2131886344, context, "getString(...)");
                    // description resource for the same ranges, empty below 0
                    int descriptionValue = AirQuality.index;
                    String description;
                    if (descriptionValue >= 0 && descriptionValue < 51) {
                        description = IntentHelper.getString(2131886440, context, "getString(...)");
                    } else if (51 <= descriptionValue && descriptionValue < 101) {
                        description = IntentHelper.getString(2131886442, context, "getString(...)");
                    } else if (101 <= descriptionValue && descriptionValue < 151) {
                        description = IntentHelper.getString(2131886444, context, "getString(...)");
                    } else if (151 <= descriptionValue && descriptionValue < 201) {
                        description = IntentHelper.getString(2131886443, context, "getString(...)");
                    } else if (201 <= descriptionValue && descriptionValue < 301) {
                        description = IntentHelper.getString(2131886445, context, "getString(...)");
                    } else if (301 > descriptionValue || descriptionValue > Integer.MAX_VALUE) {
                        description = "";
                    } else {
                        description = IntentHelper.getString(2131886441, context, "getString(...)");
                    }
                    // All six categories are computed with the same
                    // WeatherUtils.getWeatherCategory call before any static field below is
                    // written.
                    int pm25Category = WeatherUtils.getWeatherCategory(AirQuality.pm25);
                    int pm10Category = WeatherUtils.getWeatherCategory(AirQuality.pm10);
                    int o3Category = WeatherUtils.getWeatherCategory(AirQuality.o3);
                    int no2Category = WeatherUtils.getWeatherCategory(AirQuality.no2);
                    int so2Category = WeatherUtils.getWeatherCategory(AirQuality.so2);
                    int coCategory = WeatherUtils.getWeatherCategory(AirQuality.co);
                    // From here on, the label, the description, six readings, six colors and six
                    // categories are stored in static fields, replacing earlier values.
                    // SuccessState is sent only after all of them are written.
                    com.bumptech.glide.c.a = label;
                    com.bumptech.glide.c.b = description;
                    // The chained assignment stores pm25 in the static field and keeps it in a
                    // local for the first color call; the other five color calls read AirQuality
                    // directly.
                    int pm25 = com.bumptech.glide.c.c_2 = AirQuality.pm25;
                    com.bumptech.glide.c.d = AirQuality.pm10;
                    com.bumptech.glide.c.e = AirQuality.o3;
                    com.bumptech.glide.c.f_2 = AirQuality.no2;
                    com.bumptech.glide.c.g_2 = AirQuality.so2;
                    com.bumptech.glide.c.h = AirQuality.co;
                    com.bumptech.glide.c.i = WeatherUtils.getWindSpeedColor(context, pm25);
                    com.bumptech.glide.c.j = WeatherUtils.getWindSpeedColor(context, AirQuality.pm10);
                    com.bumptech.glide.c.k = WeatherUtils.getWindSpeedColor(context, AirQuality.o3);
                    com.bumptech.glide.c.l_3 = WeatherUtils.getWindSpeedColor(context, AirQuality.no2);
                    com.bumptech.glide.c.m = WeatherUtils.getWindSpeedColor(context, AirQuality.so2);
                    com.bumptech.glide.c.n = WeatherUtils.getWindSpeedColor(context, AirQuality.co);
                    com.bumptech.glide.c.o = pm25Category;
                    com.bumptech.glide.c.p = pm10Category;
                    com.bumptech.glide.c.q = o3Category;
                    com.bumptech.glide.c.r = no2Category;
                    com.bumptech.glide.c.s = so2Category;
                    com.bumptech.glide.c.t = coCategory;
                    this.owner.resultChannel.invoke(app.defaults.SuccessState.INSTANCE);
                } else if (!(weatherFetchResult instanceof WeatherFetchEmpty)) {
                    if (!(weatherFetchResult instanceof WeatherFetchError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                VisualCrossingResult weatherDailyResult = (VisualCrossingResult) obj;
                Intrinsics.checkNotNullParameter(weatherDailyResult, "result");
                if (weatherDailyResult instanceof FetchSucceeded) {
                    // Success updates getNowcastProvider() in the order current, hourly, forecast,
                    // each call followed by its state.
                    this.owner.getNowcastProvider().updateCurrent();
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                    this.owner.getNowcastProvider().updateHourly();
                    this.owner.resultChannel.invoke(app.defaults.RefreshState.INSTANCE);
                    this.owner.getNowcastProvider().updateForecast();
                    this.owner.resultChannel.invoke(app.defaults.DoneState.INSTANCE);
                } else if (weatherDailyResult instanceof FetchRejected) {
                    // Here a rejection takes effect only when getMaxRetries() is 3.
                    if (this.owner.getSettings().getMaxRetries() == 3) {
                        this.owner.getSettings().setLimit(0);
                        this.owner.updateWidgetStates();
                    }
                } else {
                    if (!(weatherDailyResult instanceof FetchFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // The default serves index 5 and any other unmatched value. Its weather2 types share
            // simple names with the app.weather3 types imported for case 4, so they are written
            // with their package names.
            default: {
                weather2.FetchResult weatherHourlyResult = (weather2.FetchResult) obj;
                Intrinsics.checkNotNullParameter(weatherHourlyResult, "result");
                if (weatherHourlyResult instanceof weather2.FetchSucceeded) {
                    // getHourlyProvider() is updated in the order current, hourly, daily.
                    this.owner.getHourlyProvider().updateCurrent();
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                    this.owner.getHourlyProvider().updateHourly();
                    this.owner.resultChannel.invoke(app.defaults.RefreshState.INSTANCE);
                    this.owner.getHourlyProvider().updateDaily();
                    this.owner.resultChannel.invoke(app.defaults.DoneState.INSTANCE);
                    // On this success path ClearState (Weatherbit's sun and moon tables written)
                    // is sent right after DoneState, so listeners receive both.
                    this.owner.resultChannel.invoke(app.defaults.ClearState.INSTANCE);
                } else if (weatherHourlyResult instanceof weather2.FetchRejected) {
                    // Here a rejection takes effect only when getMaxRetries() is 4.
                    if (this.owner.getSettings().getMaxRetries() == 4) {
                        this.owner.getSettings().setLimit(0);
                        this.owner.updateWidgetStates();
                    }
                } else {
                    if (!(weatherHourlyResult instanceof weather2.FetchFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.owner.resultChannel.invoke(app.defaults.LoadingState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
