/*
 * Runs an Android service that shows one foreground notification whose body is picked by an
 * integer read from the settings object in settingsLazy, through readIntB(). Each numbered case
 * from 0 to 6 loads the same large and small icons and sets title, content text and subtext. It
 * then joins static text tables, resolved string resources and the value from getUnit() into a
 * multi-line BigTextStyle body. After the switch the service calls startForeground with id 3 and
 * returns 1, which is Service.START_STICKY. The two lazy fields are the only per-instance state,
 * and both are filled on their first read.
 */
package com.zalrodor.howistheweather.notification;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;

import notification.ApiKeys;

import config.AppConfig;



import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import app.weather3.CurrentCard;

import app.util2.DateFormatter;
import app.weather.util.WeatherUtils;
import app.weather.util2.WeatherHelper;


import app.photos.AppPreferences;

import androidx.appcompat.content.res.AppCompatResources;

import results.ResultUtils;


import providers.ValueProvider;

/**
 * Started-only service: onBind returns null, so clients cannot bind to it, and all work happens in
 * onStartCommand on each start request.
 */
public final class NotiVerQ29 extends Service {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the settings object made by ValueProvider with selector 0; onStartCommand casts it to
     * AppPreferences, so any other type throws ClassCastException there. LazyKt.lazy uses
     * synchronized mode by default, so the provider runs once, on the first getValue().
     */
    public final Lazy settingsLazy = LazyKt.lazy(new ValueProvider(this, 0));
    /**
     * Text placed between the parts of almost every notification line; ValueProvider with selector
     * 1 makes it once, and every later getUnit() call returns the cached value.
     */
    public final Lazy unitLabelLazy = LazyKt.lazy(new ValueProvider(this, 1));

    /**
     * Asks DateFormatter.getAppName for the text used as both content title and big-text title. It
     * is recomputed on every call, and each case calls it twice. The Kotlin null check throws if
     * the service has no base context yet, so this is only valid after the service is attached.
     */
    public final String getTitle() {
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // Each call hands the current base context to DateFormatter.getAppName and returns
        // whatever that gives back, with no caching.
        return DateFormatter.getAppName(baseContext);
    }

    /**
     * Reads the lazy value and casts it to String; the first call in a process triggers
     * ValueProvider, and later calls are cheap cache reads.
     */
    public final String getUnit() {
        return (String) this.unitLabelLazy.getValue();
    }

    /**
     * Returning null refuses any bind request.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the whole notification from scratch on every start request, then promotes the service
     * to the foreground. The intent and flags are not read; only startId is used, by stopSelf when
     * the foreground call fails.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Posts on the channel with id "HowIsTheWeatherServiceChannel"; on newer Android versions
        // the channel must already exist for the notification to show.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        // Hides the timestamp on the notification.
        notificationBuilder.setShowWhen(false);
        // Priority 2 is NotificationCompat.PRIORITY_MAX, which only affects devices that still use
        // per-notification priority instead of channel importance.
        notificationBuilder.setPriority(2);
        // Because every start command posts under the same id 3, this keeps later updates from
        // sounding or vibrating again.
        notificationBuilder.setOnlyAlertOnce(true);
        // Declared outside the switch and shared by all cases; it stays null when the lookup
        // throws or returns null, and that null skips the large icon.
        Drawable drawable = null;
        // Picks the body layout. Values 0 to 6 each fill the builder; any other value falls to
        // default, and the builder keeps only the three settings above.
        switch (((AppPreferences) this.settingsLazy.getValue()).readIntB()) {
            case 0: {
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // getString throws Resources.NotFoundException if the id is missing, and nothing
                // in this case catches it.
                String resolvedTitle = baseContext.getResources().getString(2131886447);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolvedTitle, "getString(...)");
                Context baseContext2 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                String questionMark = baseContext2.getResources().getString(2131886468);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionMark, "getString(...)");
                // Builds the first text as resolvedTitle, AppConfig.unitPrefix, the unit,
                // questionMark and AppConfig.unitSuffix, joined by single spaces.
                StringBuilder builder = new StringBuilder();
                builder.append(resolvedTitle);
                builder.append(" ");
                builder.append(AppConfig.unitPrefix);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(questionMark);
                builder.append(" ");
                builder.append(AppConfig.unitSuffix);
                // The text is copied out before setLength(0) clears the builder, so the same
                // builder can then hold the second text.
                String resultQuestion = builder.toString();
                builder.setLength(0);
                builder.append(AppConfig.summaryA);
                builder.append("\n");
                builder.append(AppConfig.summaryD);
                // Two lines: AppConfig.summaryA, a newline, then AppConfig.summaryD.
                String result = builder.toString();
                int iconResId = AppConfig.iconResId;
                Context baseContext3 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
                try {
                    // Loads the icon with AppCompatResources, which can also inflate vector
                    // drawables.
                    drawable = AppCompatResources.getDrawable(baseContext3, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                // The null check covers both a caught NotFoundException and a null return from
                // getDrawable.
                if (drawable != null) {
                    // The bitmap uses ARGB_8888, and its size comes from the drawable's intrinsic
                    // height, passed for both size arguments.
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                // The small icon comes from AppConfig.smallIconRes; it is set in every numbered
                // case.
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                // In case 0 the collapsed text is the composed question line, while the other
                // cases use AppConfig.summaryA.
                notificationBuilder.setContentText(resultQuestion);
                // AppConfig.color is passed as subtext, so it shows as text in the header and not
                // as a tint.
                notificationBuilder.setSubText(AppConfig.color);
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                // The expanded view repeats the question line and adds the two summary lines below
                // it, so three lines in all when neither summary contains a newline.
                bigText.bigText(resultQuestion + "\n" + result);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Shows eight lines taken from every third slot of the StringDefaults tables, starting
            // at 2: 2, 5, 8, 11, 14, 17, 20, 23.
            case 1: {
                String[] names = StringDefaults.names;
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                StringBuilder builder = new StringBuilder();
                // Each line has the form keys[i], unit, hints[i], unit, labels[i] with single
                // spaces. For example, with unit "x" and slot 2 holding "A", "B", "C", the line is
                // "A x B x C". keys, hints and labels must each have at least 24 entries, or index
                // 23 throws ArrayIndexOutOfBoundsException.
                builder.append(StringDefaults.keys[2]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[2]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[2]);
                // Every notiMessage is copied out before the builder is cleared with setLength(0),
                // so no text carries over between lines.
                String notiMessage2 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[5]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[5]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[5]);
                String notiMessage3 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[8]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[8]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[8]);
                String notiMessage4 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[11]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[11]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[11]);
                String notiMessage5 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[14]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[14]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[14]);
                String notiMessage6 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[17]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[17]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[17]);
                String notiMessage7 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[20]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[20]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[20]);
                String notiMessage8 = builder.toString();
                builder.setLength(0);
                builder.append(StringDefaults.keys[23]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.hints[23]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringDefaults.labels[23]);
                String notiMessage9 = builder.toString();
                builder.setLength(0);
                // Joins the eight lines in slot order with "\n" and no trailing newline; in this
                // case only the expanded view shows them.
                builder.append(notiMessage2);
                builder.append("\n");
                builder.append(notiMessage3);
                builder.append("\n");
                builder.append(notiMessage4);
                builder.append("\n");
                builder.append(notiMessage5);
                builder.append("\n");
                builder.append(notiMessage6);
                builder.append("\n");
                builder.append(notiMessage7);
                builder.append("\n");
                builder.append(notiMessage8);
                builder.append("\n");
                builder.append(notiMessage9);
                String result = builder.toString();
                // A fresh BigTextStyle is made in each case, and setStyle attaches it to the
                // builder before build().
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(result);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Shows seven lines, one for each index 0 to 6 of LabelTables.labels12, labels8 and
            // labels6. Each of those arrays needs at least seven entries.
            case 2: {
                String[] labels1 = LabelTables.labels1;
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                StringBuilder builder = new StringBuilder();
                // Each line is labels12[i], unit, labels8[i], unit, labels6[i] with single spaces,
                // the same shape as in case 1 but from a different table set.
                builder.append(LabelTables.labels12[0]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[0]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[0]);
                String notiMessage2 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[1]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[1]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[1]);
                String notiMessage3 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[2]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[2]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[2]);
                String notiMessage4 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[3]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[3]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[3]);
                String notiMessage5 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[4]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[4]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[4]);
                String result3 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[5]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[5]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[5]);
                String notiMessage7 = builder.toString();
                builder.setLength(0);
                builder.append(LabelTables.labels12[6]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels8[6]);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(LabelTables.labels6[6]);
                String notiMessage8 = builder.toString();
                builder.setLength(0);
                builder.append(notiMessage2);
                builder.append("\n");
                builder.append(notiMessage3);
                builder.append("\n");
                builder.append(notiMessage4);
                builder.append("\n");
                builder.append(notiMessage5);
                builder.append("\n");
                builder.append(result3);
                builder.append("\n");
                builder.append(notiMessage7);
                builder.append("\n");
                builder.append(notiMessage8);
                String result2 = builder.toString();
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(result2);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Shows five lines, each opening with a string resolved from a resource id, followed
            // by the unit, a static text, the unit again and a second static text.
            case 3: {
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                Context baseContext5 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext5, "getBaseContext(...)");
                // Five labels are resolved one by one, each after a fresh base-context null check.
                // Their order of resolution differs from the order in which the lines are built
                // below.
                String pressureLabel = ResultUtils.resolveString(baseContext5, 2131886501);
                Context baseContext6 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext6, "getBaseContext(...)");
                String feelsLikeLabel = ResultUtils.resolveString(baseContext6, 2131886535);
                Context baseContext7 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext7, "getBaseContext(...)");
                String humidityLabel = ResultUtils.resolveString(baseContext7, 2131886680);
                Context baseContext8 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext8, "getBaseContext(...)");
                String uvLabel = ResultUtils.resolveString(baseContext8, 2131886671);
                Context baseContext9 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext9, "getBaseContext(...)");
                String visibilityLabel = ResultUtils.resolveString(baseContext9, 2131886685);
                // Line order is visibilityLabel, pressureLabel, humidityLabel, feelsLikeLabel,
                // uvLabel. Each line pairs its label with two fields from one source: ApiKeys,
                // WeatherHelper, ResultUtils, CurrentConditions and CurrentCard, in that order.
                StringBuilder builder = new StringBuilder();
                builder.append(visibilityLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(ApiKeys.locationText);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(ApiKeys.tempText);
                String notiMessage2 = builder.toString();
                builder.setLength(0);
                builder.append(pressureLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(WeatherHelper.textF);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(WeatherHelper.textD);
                String notiMessage3 = builder.toString();
                builder.setLength(0);
                builder.append(humidityLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(ResultUtils.windDescription);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(ResultUtils.tempDisplay);
                String notiMessage4 = builder.toString();
                builder.setLength(0);
                builder.append(feelsLikeLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(com.bumptech.glide.CurrentConditions.description);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(com.bumptech.glide.CurrentConditions.temperatureText);
                String notiMessage5 = builder.toString();
                builder.setLength(0);
                builder.append(uvLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(CurrentCard.conditionText);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(CurrentCard.tempText);
                String notiMessage6 = builder.toString();
                builder.setLength(0);
                // Joins the five lines with "\n" in build order, with no trailing newline.
                builder.append(notiMessage2);
                builder.append("\n");
                builder.append(notiMessage3);
                builder.append("\n");
                builder.append(notiMessage4);
                builder.append("\n");
                builder.append(notiMessage5);
                builder.append("\n");
                builder.append(notiMessage6);
                String result4 = builder.toString();
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(result4);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Builds the body from parallel lists in ItemLists and skips entries whose value text
            // shows no reading.
            case 4: {
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                // The loop bound comes from items2, but the loop reads items4, items6 and items7
                // at the same index. Each of those must have at least items2.size() elements, or
                // get() throws IndexOutOfBoundsException.
                int count = ItemLists.items2.size();
                // Starts empty, so if every entry is skipped, or items2 is empty, the expanded
                // text is the empty string.
                String result5 = "";
                for (int index = 0; index < count; index++) {
                    // A switch on a String throws NullPointerException for a null item, so items6
                    // must hold no nulls.
                    String item = (String) ItemLists.items6.get(index);
                    // Entries without a value are left out.
                    switch (item) {
                        // Only these four exact texts are skipped; other zero forms, such as "0.0"
                        // or " 0", fall through to default and are shown.
                        case "0":
                        case "--":
                        case "0,00":
                        case "0.00":
                            break;
                        default:
                            // The first kept entry starts the text with no leading newline. For
                            // example, items6 = ["0", "12", "--"] keeps only index 1 and gives
                            // items4[1] + " " + unit + " 12 " + items7[1].
                            if (result5.length() == 0) {
                                StringBuilder lineBuilder = new StringBuilder();
                                lineBuilder.append(ItemLists.items4.get(index));
                                lineBuilder.append(" ");
                                lineBuilder.append(getUnit());
                                lineBuilder.append(" ");
                                lineBuilder.append(ItemLists.items6.get(index));
                                lineBuilder.append(" ");
                                lineBuilder.append(ItemLists.items7.get(index));
                                result5 = lineBuilder.toString();
                            } else {
                                // Later kept entries are added after a "\n", so lines stay in list
                                // order with no blank lines where entries were skipped.
                                StringBuilder lineBuilder = new StringBuilder();
                                lineBuilder.append(result5);
                                lineBuilder.append("\n");
                                lineBuilder.append(ItemLists.items4.get(index));
                                lineBuilder.append(" ");
                                lineBuilder.append(getUnit());
                                lineBuilder.append(" ");
                                lineBuilder.append(ItemLists.items6.get(index));
                                lineBuilder.append(" ");
                                lineBuilder.append(ItemLists.items7.get(index));
                                result5 = lineBuilder.toString();
                            }
                            break;
                    }
                }
                // The collapsed view still shows AppConfig.summaryA even when result5 is empty.
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(result5);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Shows the StringTables values at index 0 under five resolved labels, plus a line
            // made only of the unit.
            case 5: {
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                Context baseContext12 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext12, "getBaseContext(...)");
                // Five labels are resolved here, each after a null check of the base context. The
                // strings1 local below is not read again in this case.
                String windDirectionLabel = ResultUtils.resolveString(baseContext12, 2131886472);
                Context baseContext13 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext13, "getBaseContext(...)");
                String sunriseLabel = ResultUtils.resolveString(baseContext13, 2131886629);
                Context baseContext14 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext14, "getBaseContext(...)");
                String sunsetLabel = ResultUtils.resolveString(baseContext14, 2131886630);
                Context baseContext15 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext15, "getBaseContext(...)");
                String windSpeedLabel = ResultUtils.resolveString(baseContext15, 2131886480);
                Context baseContext16 = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext16, "getBaseContext(...)");
                String cloudinessLabel = ResultUtils.resolveString(baseContext16, 2131886481);
                String[] strings1 = StringTables.strings1;
                // The first five lines each have the form label, unit, table value; for example
                // sunriseLabel with strings4[0], and windDirectionLabel with strings2[0].
                StringBuilder builder = new StringBuilder();
                builder.append(sunriseLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringTables.strings4[0]);
                String notiMessage2 = builder.toString();
                builder.setLength(0);
                builder.append(sunsetLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringTables.strings5[0]);
                String notiMessage3 = builder.toString();
                builder.setLength(0);
                builder.append(windSpeedLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringTables.strings8[0]);
                String notiMessage4 = builder.toString();
                builder.setLength(0);
                builder.append(cloudinessLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringTables.strings9[0]);
                String notiMessage5 = builder.toString();
                builder.setLength(0);
                builder.append(windDirectionLabel);
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(StringTables.strings2[0]);
                String notiMessage6 = builder.toString();
                builder.setLength(0);
                // notiMessage7 is the unit three times, separated by spaces; with unit "x" it is
                // "x x x".
                builder.append(getUnit());
                builder.append(" ");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(getUnit());
                String notiMessage7 = builder.toString();
                builder.setLength(0);
                // The final order is sunrise, sunset, notiMessage7, wind direction, notiMessage7,
                // wind speed, cloudiness, so seven lines, with the three-unit line placed third
                // and fifth.
                builder.append(notiMessage2);
                builder.append("\n");
                builder.append(notiMessage3);
                builder.append("\n");
                builder.append(notiMessage7);
                builder.append("\n");
                builder.append(notiMessage6);
                builder.append("\n");
                builder.append(notiMessage7);
                builder.append("\n");
                builder.append(notiMessage4);
                builder.append("\n");
                builder.append(notiMessage5);
                String result6 = builder.toString();
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(result6);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Shows two lines, each the unit followed by one static field of class c: a on the
            // first line, b on the second.
            case 6: {
                int iconResId = AppConfig.iconResId;
                Context baseContext = getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconResId);
                } catch (Resources.NotFoundException e) {
                    // Without the icon the notification has no large icon.
                }
                if (drawable != null) {
                    Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notificationBuilder.setLargeIcon(bitmap);
                }
                notificationBuilder.setSmallIcon(AppConfig.smallIconRes);
                notificationBuilder.setContentTitle(getTitle());
                notificationBuilder.setContentText(AppConfig.summaryA);
                notificationBuilder.setSubText(AppConfig.color);
                StringBuilder builder = new StringBuilder();
                // The newline sits inside this single builder, so notiMessage2 already holds both
                // lines.
                builder.append(getUnit());
                builder.append(" ");
                builder.append(com.bumptech.glide.c.a);
                builder.append("\n");
                builder.append(getUnit());
                builder.append(" ");
                builder.append(com.bumptech.glide.c.b);
                String notiMessage2 = builder.toString();
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(getTitle());
                bigText.bigText(notiMessage2);
                notificationBuilder.setStyle(bigText);
                break;
            }
            // Values outside 0 to 6 set no icon, title, text or style, so build() runs with only
            // the channel, show-when, priority and alert-once settings.
            default:
                break;
        }
        // build() runs inside the try, so an IllegalArgumentException from building or from
        // startForeground is caught here. The service then calls stopSelf
        // instead of letting the exception leave onStartCommand.
        try {
            // Id 3 is reused on every start, so a repeat start replaces the existing notification
            // in place instead of adding a second one.
            startForeground(3, notificationBuilder.build());
        } catch (IllegalArgumentException e) {
            // Stops the service only if no start request newer than startId has arrived since;
            // otherwise the service keeps running.
            stopSelf(startId);
        }
        // Returning 1 (START_STICKY) asks the system to recreate the service after it is killed.
        // This return is reached even after stopSelf has been called in the catch.
        return 1;
    }
}
