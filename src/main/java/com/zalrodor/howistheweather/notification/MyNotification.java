/*
 * Shows the current weather as an ongoing, silent foreground-service notification whose expanded
 * text is chosen by a stored content type. ServiceStarter.start launches the service, and does
 * nothing while no weather icon resource is set. onStartCommand reads the content type from
 * NotificationPrefs and fills a NotificationCompat builder from static weather holders such as
 * CurrentWeather, HourlyForecast, DailyForecast, Astronomy and the provider data classes. It then
 * promotes the service to the foreground under notification id 1. Two lazily created values, the
 * preferences object and the separator text, are first read only after the base context is
 * attached, and each instance reuses them for every later start.
 */
package com.zalrodor.howistheweather.notification;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;



import content.ContextHelper;

import functions.NoArgFunction;

import graphics.DrawableConverter;

import helpers.ActiveServices;
import helpers.NotificationPrefs;
import helpers.Texts;

import here.HereData;


import owm.OwmData;

import runtime.LambdaBase;
import runtime.NullChecks;

import weather.Astronomy;
import weather.CurrentWeather;
import weather.DailyForecast;
import weather.HourlyForecast;

import weatherapi.WeatherApiData;

/**
 * A started, unbound service. Each onStartCommand rebuilds the whole notification from the static
 * weather data as it is at that moment and posts it under the same id, so a later start replaces
 * the shown content rather than adding a second notification.
 */
public final class MyNotification extends Service {
    public static final int DEFAULT_STATE;
    /**
     * Yields the NotificationPrefs object built from the base context. onStartCommand reads its
     * content type on every start, and the Lazy hands back the same object each time for the life
     * of this service instance.
     */
    public final Lazy weatherData;
    /**
     * Holds the text_dot resource string. Every formatted line in onStartCommand uses it between
     * fields, so it is resolved once per service instance instead of on each of the many appends.
     */
    public final Lazy dotText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * getBaseContext() is still null while a Service is being constructed, because the context is
     * attached afterwards. Both values are wrapped in Lazy so they are first read no earlier
     * than onCreate or onStartCommand. Reading them here in the constructor would fail the null
     * checks.
     */
    public MyNotification() {
        // Produces the value for weatherData. It runs on the first getValue call, which happens
        // inside onStartCommand, after the base context exists.
        final class WeatherDataLoader extends LambdaBase implements NoArgFunction {
            public WeatherDataLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context baseContext = MyNotification.this.getBaseContext();
                NullChecks.checkNotNull("baseContext", baseContext);
                // Created once. The Lazy stores this object and returns it to every later read.
                return new NotificationPrefs(baseContext);
            }
        }
        WeatherDataLoader weatherDataLoader = new WeatherDataLoader();
        weatherData = LazyKt.lazy(weatherDataLoader);
        // Uses the same deferred pattern for the separator text. The first getDotText call
        // resolves the string from resources.
        final class DotTextLoader extends LambdaBase implements NoArgFunction {
            public DotTextLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context baseContext = MyNotification.this.getBaseContext();
                NullChecks.checkNotNull("baseContext", baseContext);
                String string = baseContext.getResources().getString(com.zalrodor.howistheweather.R.string.text_dot);
                NullChecks.checkNotNull("context.resources.getString(this)", string);
                return string;
            }
        }
        DotTextLoader dotTextLoader = new DotTextLoader();
        dotText = LazyKt.lazy(dotTextLoader);
    }

    /**
     * Supplies the title for every layout. It asks HereData.getLocationName on each call instead
     * of caching, so each start shows the location name current at that moment. Each case calls it
     * twice, once for the collapsed title and once for the expanded title.
     */
    public final String getCityName() {
        Context baseContext = getBaseContext();
        NullChecks.checkNotNull("baseContext", baseContext);
        return HereData.getLocationName(baseContext);
    }

    /**
     * Triggers DotTextLoader on first use. Later calls return the cached string without touching
     * resources.
     */
    public final String getDotText() {
        return (String) dotText.getValue();
    }

    /**
     * Returns null, so clients cannot bind. The service is only ever started, through startService
     * or startForegroundService.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registers the tag when the instance is created. onDestroy removes the same literal, so
        // both strings must stay identical or the registry will keep a stale entry.
        ActiveServices.add("myNoti");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate. The tag is present from creation until the system
        // destroys the service.
        ActiveServices.remove("myNoti");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26 and later, the notification is posted to the channel with this id. That
        // channel has to be registered with the system before the notification can appear.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        // The post time is hidden. The ongoing flag below keeps the user from swiping the
        // notification away while the service runs.
        notificationBuilder.setShowWhen(false);
        // FLAG_ONGOING_EVENT
        notificationBuilder.setOngoing(true);
        // Each new start re-posts the notification, and the silent flag keeps those updates from
        // making a sound or vibrating.
        notificationBuilder.setSilent(true);
        // The stored value selects one of seven layouts, numbered 0 to 6. Any other value falls to
        // default, which leaves the builder with only the three flags set above.
        int contentType = ((NotificationPrefs) weatherData.getValue()).getContentType();
        // Declared once for all cases and starting as null. If the icon lookup in a case throws,
        // it stays null and no large icon is set.
        Drawable drawable = null;
        switch (contentType) {
            case 0:
                {
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    String highLabel = baseContext.getResources().getString(com.zalrodor.howistheweather.R.string.text_high);
                    NullChecks.checkNotNull("context.resources.getString(this)", highLabel);
                    Context baseContext1 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext1);
                    String lowLabel = baseContext1.getResources()
                            .getString(com.zalrodor.howistheweather.R.string.text_low);
                    NullChecks.checkNotNull("context.resources.getString(this)", lowLabel);
                    // Builds the collapsed text as label, value, separator, label, value. For
                    // example, with the labels "High" and "Low", a high of 21 and a low of 12, the
                    // result is "High 21 · Low 12", where the dot stands for the text_dot string.
                    StringBuilder builder = new StringBuilder().append(highLabel).append(' ');
                    builder.append(CurrentWeather.high).append(' ').append(getDotText()).append(' ');
                    String highLow = builder.append(lowLabel).append(' ').append(CurrentWeather.low).toString();
                    // Condition and summary go on two separate lines. They appear only in the
                    // expanded view, below the high/low line.
                    String summary = CurrentWeather.condition + "\n" + CurrentWeather.summary;
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext2 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext2);
                    try {
                        Object lock = ContextHelper.lock;
                        // Loads the current condition's drawable for the large icon. A
                        // Resources.NotFoundException is thrown when iconRes does not name an
                        // existing drawable.
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext2, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        // Rasterizes the drawable to an ARGB_8888 Bitmap, because the large icon
                        // is given to the builder as a Bitmap here.
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    // A notification needs a valid small icon to be posted. Every case takes it
                    // from CurrentWeather.smallIconRes, independent of the large icon result.
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(highLow);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    // BigTextStyle text replaces the content text when the notification is
                    // expanded. That is why the high/low line is repeated here above the summary.
                    style.bigText(highLow + "\n" + summary);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 1:
                {
                    String[] dates = HourlyForecast.dates;
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    // The collapsed view shows only the current condition. The hourly rows appear
                    // once the notification is expanded.
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    // every third hour
                    StringBuilder builder = new StringBuilder();
                    String[] hours = HourlyForecast.hours;
                    // The indices 2, 5, 8, and so on up to 23 advance by three. The hours,
                    // temperatures and conditions arrays therefore each need at least 24 entries,
                    // or this case throws ArrayIndexOutOfBoundsException. Each row reads hour ·
                    // temperature · condition.
                    builder.append(hours[2]).append(' ').append(getDotText()).append(' ');
                    String[] temperatures = HourlyForecast.temperatures;
                    builder.append(temperatures[2]).append(' ').append(getDotText()).append(' ');
                    String[] conditions = HourlyForecast.conditions;
                    String line1 = builder.append(conditions[2]).toString();
                    StringBuilder builder1 = new StringBuilder();
                    builder1.append(hours[5]).append(' ').append(getDotText()).append(' ');
                    builder1.append(temperatures[5]).append(' ').append(getDotText()).append(' ');
                    String line2 = builder1.append(conditions[5]).toString();
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(hours[8]).append(' ').append(getDotText()).append(' ');
                    builder2.append(temperatures[8]).append(' ').append(getDotText()).append(' ');
                    String line3 = builder2.append(conditions[8]).toString();
                    StringBuilder builder3 = new StringBuilder();
                    builder3.append(hours[11]).append(' ').append(getDotText()).append(' ');
                    builder3.append(temperatures[11]).append(' ').append(getDotText()).append(' ');
                    String line4 = builder3.append(conditions[11]).toString();
                    StringBuilder builder4 = new StringBuilder();
                    builder4.append(hours[14]).append(' ').append(getDotText()).append(' ');
                    builder4.append(temperatures[14]).append(' ').append(getDotText()).append(' ');
                    String line5 = builder4.append(conditions[14]).toString();
                    StringBuilder builder5 = new StringBuilder();
                    builder5.append(hours[17]).append(' ').append(getDotText()).append(' ');
                    builder5.append(temperatures[17]).append(' ').append(getDotText()).append(' ');
                    String line6 = builder5.append(conditions[17]).toString();
                    StringBuilder builder6 = new StringBuilder();
                    builder6.append(hours[20]).append(' ').append(getDotText()).append(' ');
                    builder6.append(temperatures[20]).append(' ').append(getDotText()).append(' ');
                    String line7 = builder6.append(conditions[20]).toString();
                    StringBuilder builder7 = new StringBuilder();
                    builder7.append(hours[23]).append(' ').append(getDotText()).append(' ');
                    builder7.append(temperatures[23]).append(' ').append(getDotText()).append(' ');
                    // Eight rows are joined by newlines with no trailing newline. The final row,
                    // at index 23, is finished inline while building the string.
                    String text = line1 + "\n" + line2 + "\n" + line3 + "\n" + line4 + "\n" + line5 + "\n" + line6 + "\n"
                            + line7 + "\n" + builder7.append(conditions[23]).toString();
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 2:
                {
                    String[] dates = DailyForecast.dates;
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    StringBuilder builder = new StringBuilder();
                    String[] days = DailyForecast.days;
                    // Seven daily rows use indices 0 through 6. The days, temperatures and
                    // conditions arrays therefore need at least seven entries each. Each row reads
                    // day · temperature · condition.
                    builder.append(days[0]).append(' ').append(getDotText()).append(' ');
                    String[] temperatures = DailyForecast.temperatures;
                    builder.append(temperatures[0]).append(' ').append(getDotText()).append(' ');
                    String[] conditions = DailyForecast.conditions;
                    String line1 = builder.append(conditions[0]).toString();
                    StringBuilder builder1 = new StringBuilder();
                    builder1.append(days[1]).append(' ').append(getDotText()).append(' ');
                    builder1.append(temperatures[1]).append(' ').append(getDotText()).append(' ');
                    String line2 = builder1.append(conditions[1]).toString();
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(days[2]).append(' ').append(getDotText()).append(' ');
                    builder2.append(temperatures[2]).append(' ').append(getDotText()).append(' ');
                    String line3 = builder2.append(conditions[2]).toString();
                    StringBuilder builder3 = new StringBuilder();
                    builder3.append(days[3]).append(' ').append(getDotText()).append(' ');
                    builder3.append(temperatures[3]).append(' ').append(getDotText()).append(' ');
                    String line4 = builder3.append(conditions[3]).toString();
                    StringBuilder builder4 = new StringBuilder();
                    builder4.append(days[4]).append(' ').append(getDotText()).append(' ');
                    builder4.append(temperatures[4]).append(' ').append(getDotText()).append(' ');
                    String line5 = builder4.append(conditions[4]).toString();
                    StringBuilder builder5 = new StringBuilder();
                    builder5.append(days[5]).append(' ').append(getDotText()).append(' ');
                    builder5.append(temperatures[5]).append(' ').append(getDotText()).append(' ');
                    String line6 = builder5.append(conditions[5]).toString();
                    StringBuilder builder6 = new StringBuilder();
                    builder6.append(days[6]).append(' ').append(getDotText()).append(' ');
                    builder6.append(temperatures[6]).append(' ').append(getDotText()).append(' ');
                    // The rows are joined with newlines, and the seventh row is finished inline
                    // with no trailing newline.
                    String text = line1 + "\n" + line2 + "\n" + line3 + "\n" + line4 + "\n" + line5 + "\n" + line6 + "\n"
                            + builder6.append(conditions[6]).toString();
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 3:
                {
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    Context baseContext1 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext1);
                    // Fetches display labels for the three data sources through Texts.get, each
                    // from a freshly checked base context.
                    String hereLabel = Texts.get(baseContext1, com.zalrodor.howistheweather.R.string.text_here);
                    Context baseContext2 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext2);
                    String owmLabel = Texts.get(baseContext2, com.zalrodor.howistheweather.R.string.text_owm);
                    Context baseContext3 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext3);
                    String weatherApiLabel = Texts.get(baseContext3, com.zalrodor.howistheweather.R.string.text_weather_api);
                    StringBuilder builder = new StringBuilder().append(hereLabel).append(' ');
                    builder.append(getDotText());
                    builder.append(' ');
                    // Each source line has the form "<label> · <update time> · <status>", with the
                    // dot being the text_dot string.
                    builder.append(HereData.updateTime).append(' ').append(getDotText()).append(' ');
                    String hereLine = builder.append(HereData.status).toString();
                    StringBuilder builder3 = new StringBuilder().append(owmLabel).append(' ');
                    builder3.append(getDotText());
                    builder3.append(' ');
                    builder3.append(OwmData.updateTime).append(' ').append(getDotText()).append(' ');
                    String owmLine = builder3.append(OwmData.status).toString();
                    StringBuilder builder6 = new StringBuilder().append(weatherApiLabel).append(' ');
                    builder6.append(getDotText());
                    builder6.append(' ');
                    builder6.append(WeatherApiData.updateTime).append(' ').append(getDotText()).append(' ');
                    // Three lines in fixed order: HereData, OwmData, WeatherApiData. The static
                    // update time and status of each are read at the moment this start runs.
                    String text = hereLine + "\n" + owmLine + "\n" + builder6.append(WeatherApiData.status).toString();
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 4:
                {
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    // The key count drives the loop. The values, labels and units lists are read
                    // at the same index, so each must be at least as long as keys.
                    int size = CurrentWeather.Details.keys.size();
                    String text = "";
                    for (int index = 0; index < size; index++) {
                        // The filter below compares exact strings, so a value like "0.0" or "0,0"
                        // is still shown. For example, values ["0", "12"], labels ["Rain", "Wind"]
                        // and units ["mm", "km/h"] produce the single line "Wind · 12 km/h".
                        String value = CurrentWeather.Details.values.get(index);
                        // zero and missing values are left out
                        if (!value.equals("0") && !value.equals("--") && !value.equals("0,00") && !value.equals("0.00")) {
                            StringBuilder builder;
                            // The first kept entry starts the text without a leading newline, and
                            // each later one appends the previous text and a newline first. If
                            // every value is filtered out, the text stays empty and the expanded
                            // view has no body.
                            if (text.length() == 0) {
                                builder = new StringBuilder();
                            } else {
                                builder = new StringBuilder().append(text).append('\n');
                            }
                            // Each kept row reads label · value unit, for example "Humidity · 80
                            // %".
                            builder.append(CurrentWeather.Details.labels.get(index)).append(' ').append(getDotText()).append(' ');
                            text = builder.append(CurrentWeather.Details.values.get(index)).append(' ')
                                    .append(CurrentWeather.Details.units.get(index)).toString();
                        }
                    }
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 5:
                {
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    Context baseContext1 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext1);
                    String lunarPhaseLabel = Texts.get(baseContext1, com.zalrodor.howistheweather.R.string.text_lunar_phase);
                    Context baseContext2 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext2);
                    String sunriseLabel = Texts.get(baseContext2, com.zalrodor.howistheweather.R.string.text_sunrise);
                    Context baseContext3 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext3);
                    String sunsetLabel = Texts.get(baseContext3, com.zalrodor.howistheweather.R.string.text_sunset);
                    Context baseContext4 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext4);
                    String moonriseLabel = Texts.get(baseContext4, com.zalrodor.howistheweather.R.string.text_moonrise);
                    Context baseContext5 = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext5);
                    String moonsetLabel = Texts.get(baseContext5, com.zalrodor.howistheweather.R.string.text_moonset);
                    Integer[] phaseIcons = Astronomy.phaseIcons;
                    // Only index 0 of each Astronomy array is used. The sunrise, sunset, moonrise,
                    // moonset and phase shown all come from that first entry.
                    String sunriseLine = new StringBuilder().append(sunriseLabel).append(' ').append(getDotText()).append(' ').append(Astronomy.sunrises[0]).toString();
                    String sunsetLine = new StringBuilder().append(sunsetLabel).append(' ').append(getDotText()).append(' ').append(Astronomy.sunsets[0]).toString();
                    String moonriseLine = new StringBuilder().append(moonriseLabel).append(' ').append(getDotText()).append(' ').append(Astronomy.moonrises[0]).toString();
                    String moonsetLine = new StringBuilder().append(moonsetLabel).append(' ').append(getDotText()).append(' ').append(Astronomy.moonsets[0]).toString();
                    String lunarPhaseLine = new StringBuilder().append(lunarPhaseLabel).append(' ').append(getDotText()).append(' ').append(Astronomy.moonPhases[0]).toString();
                    // Three separator strings with spaces between them form a divider row. Two
                    // such rows set the lunar phase apart from the sun pair above and the moon
                    // pair below, for seven rows in all.
                    String separator = getDotText() + " " + getDotText() + " " + getDotText();
                    String text = sunriseLine + "\n" + sunsetLine + "\n" + separator + "\n" + lunarPhaseLine + "\n" + separator + "\n"
                            + moonriseLine + "\n" + moonsetLine;
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            case 6:
                {
                    int iconRes = CurrentWeather.iconRes;
                    Context baseContext = getBaseContext();
                    NullChecks.checkNotNull("baseContext", baseContext);
                    try {
                        Object lock = ContextHelper.lock;
                        drawable = ContextHelper.DrawableLoader.getDrawable(baseContext, iconRes);
                    } catch (Resources.NotFoundException e) {
                        // shown without a large icon
                    }
                    if (drawable != null) {
                        notificationBuilder.setLargeIcon(DrawableConverter.toBitmap(drawable, drawable.getIntrinsicHeight(),
                                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                    }
                    notificationBuilder.setSmallIcon(CurrentWeather.smallIconRes);
                    notificationBuilder.setContentTitle(getCityName());
                    notificationBuilder.setContentText(CurrentWeather.condition);
                    notificationBuilder.setSubText(CurrentWeather.subText);
                    StringBuilder builder = new StringBuilder();
                    // Produces two lines, "· infoTitle" and "· infoText". Each starts with the
                    // separator so the pair reads like bullets.
                    builder.append(getDotText());
                    builder.append(' ');
                    builder.append(WeatherApiData.infoTitle).append('\n').append(getDotText()).append(' ');
                    String text = builder.append(WeatherApiData.infoText).toString();
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.setBigContentTitle(getCityName());
                    style.bigText(text);
                    notificationBuilder.setStyle(style);
                    break;
                }
            // Leaves the builder without a title, text, style or small icon. The code still goes
            // on to the foreground call below with that builder.
            default:
                break;
        }
        // 8: location foreground service type; 2: START_NOT_STICKY
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                try {
                    // The value 1 is FOREGROUND_SERVICE_IMMEDIATE. It asks the system to show the
                    // notification at once, instead of the delay API 31 and later may apply to
                    // foreground-service notifications.
                    notificationBuilder.setForegroundServiceBehavior(1);
                    // Notification id 1 is constant, so each start updates the one notification.
                    // startForeground throws IllegalArgumentException when the given type is not
                    // among the foreground service types declared for this service in the
                    // manifest.
                    startForeground(1, notificationBuilder.build(), 8);
                } catch (ForegroundServiceStartNotAllowedException e) {
                    // stopSelf(startId) ends the service only while startId is still the most
                    // recent start id. After a later start has been delivered, it has no effect.
                    stopSelf(startId);
                }
            } catch (IllegalArgumentException e) {
                // When the foreground call is rejected for a bad argument, the service asks to
                // stop for this start instead of staying started without a foreground
                // notification.
                stopSelf(startId);
            }
        } else {
            try {
                // The three-argument startForeground overload that takes a service type exists
                // from API 29. Earlier releases use the two-argument form without a type.
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(1, notificationBuilder.build(), 8);
                } else {
                    startForeground(1, notificationBuilder.build());
                }
            } catch (IllegalArgumentException e) {
                stopSelf(1);
            }
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it. The
        // notification returns only when ServiceStarter.start is called again.
        return 2;
    }

    /**
     * Starts the service from any Context, choosing the start call that fits the running API
     * level.
     */
    public static final class ServiceStarter {
        public static void start(Context context) {
            Intent intent = new Intent(context, MyNotification.class);
            // Resource id 0 names no resource. While CurrentWeather.iconRes is still 0, nothing is
            // started, so the service never builds a notification before weather data has set an
            // icon.
            if (CurrentWeather.iconRes == 0) {
                return;
            }
            int i = Build.VERSION.SDK_INT;
            if (i < 31) {
                // Below API 26 a plain startService is used, because startForegroundService only
                // exists from API 26.
                if (i < 26) {
                    context.startService(intent);
                    return;
                }
                Object lock = ContextHelper.lock;
                if (i >= 26) {
                    // A service started this way must call startForeground shortly after it
                    // starts, or the system stops it. onStartCommand does this on every start.
                    ContextHelper.ServiceLauncher.startForegroundService(context, intent);
                    return;
                } else {
                    context.startService(intent);
                    return;
                }
            }
            // From API 31, starting a foreground service while the app is in the background can
            // throw ForegroundServiceStartNotAllowedException. That exception class exists only
            // from API 31, so it is caught only on this path.
            try {
                Object lock = ContextHelper.lock;
                if (i >= 26) {
                    ContextHelper.ServiceLauncher.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
            } catch (ForegroundServiceStartNotAllowedException e) {
                // Stops any running instance, using a fresh explicit intent for the same service
                // class.
                context.stopService(new Intent(context, MyNotification.class));
            }
        }
    }
}
