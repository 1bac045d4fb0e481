/*
 * Keeps an ongoing, silent notification on screen and holds the service in the foreground, with
 * one of seven layouts picked by a stored notification style. Each start request reads the style
 * from the preferences object behind a lazy field, then fills a NotificationCompat builder with
 * icons, a title, a summary line and a multi-line BigTextStyle body. The body is built from static
 * string fields, arrays and lists read from other classes. Most lines also insert the string from
 * getUnitLabel, which is computed once and then reused for the life of the service instance. Once
 * the layout is chosen, the service promotes itself to the foreground with the special-use type
 * and stops itself if the platform refuses.
 */
package com.zalrodor.howistheweather.notification;

import androidx.core.app.NotificationCompat;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Lazy;

import androidx.core.graphics.drawable.DrawableKt;

import notification.ApiKeys;

import config.AppConfig;

import app.util2.DateFormatter;

import app.util3.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import app.photos.AppPreferences;

import androidx.lifecycle.ViewModelProvider;

import results.ResultUtils;

import android.content.pm.ServiceInfo;

import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;

import cache.IntentHelper;

import app.weather.util2.WeatherHelper;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.InvalidForegroundServiceTypeException;
import android.app.MissingForegroundServiceTypeException;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import app.weather3.CurrentCard;

import com.bumptech.glide.c;

import w1.f;
import kotlin.LazyKt;

/**
 * A started service, not a bound one: onStartCommand does all the work and onBind returns null.
 * Its only instance state is the two lazy values, so each later start request rebuilds the
 * notification from the current static data and posts it again under the same id.
 */
public final class NotiVerU34Special extends Service {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Evaluated on first getValue and cached afterwards; onStartCommand casts the value to
     * AppPreferences, so the initializer must produce that type or the cast throws
     * ClassCastException.
     */
    public final Lazy weatherState;
    /**
     * Cached result behind getUnitLabel; because a Kotlin lazy runs its initializer only once, the
     * dozens of getUnitLabel calls in a single build all get the same string, and so do later
     * builds.
     */
    public final Lazy unitLabel;

    /**
     * Only wires up the two lazy initializers around this instance; neither is evaluated here, so
     * nothing from preferences or resources is read until onStartCommand first asks for it.
     */
    public NotiVerU34Special() {
        f titleFactory = new f(this, 0);
        this.weatherState = LazyKt.lazy(titleFactory);
        f unitFactory = new f(this, 1);
        this.unitLabel = LazyKt.lazy(unitFactory);
    }

    /**
     * Supplies both the collapsed content title and every big-text title; unlike getUnitLabel it
     * is recomputed from the base context on every call, so each build calls it twice and gets
     * fresh text each time.
     */
    public final String getAppTitle() {
        Context baseContext = getBaseContext();
        // Kotlin null guard: throws NullPointerException naming the expression if the base context
        // is null. The same guard repeats before every later use of getBaseContext in this class.
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        return DateFormatter.format(baseContext);
    }

    /**
     * The lazy value must be a String, or this cast throws ClassCastException on the first call
     * and on every call after it.
     */
    public final String getUnitLabel() {
        return (String) this.unitLabel.getValue();
    }

    /**
     * Builds the notification for the stored style, then moves the service to the foreground. The
     * intent and flags are not read; startId is used only to stop after a failed foreground start.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The channel id has to match a channel already registered with the system, or Android 8
        // and later do not show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");

        // No timestamp, not dismissable by the user, and no sound or vibration, so rebuilding on
        // each start request replaces the notification quietly.
        builder.setShowWhen(false);
        builder.setOngoing(true);
        builder.setSilent(true);

        // Values 0 to 6 pick a layout below; any other value falls through to default and adds
        // nothing to the builder.
        int mode = ((AppPreferences) this.weatherState.getValue()).getNotificationStyle();
        // Shared by every case and reset to null here; it stays null when the icon lookup throws,
        // and then setLargeIcon is skipped.
        Drawable drawable = null;

        switch (mode) {
            case 0: {
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // Looked up by numeric resource id; a missing id throws
                // Resources.NotFoundException straight out of onStartCommand, because only the
                // icon lookups below catch it.
                String string = baseContext.getResources().getString(2131886447);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                Context baseContext1 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext1, "getBaseContext(...)");
                String string1 = baseContext1.getResources().getString(2131886468);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");

                String titleA = AppConfig.firstValue;
                String titleB = getUnitLabel();
                String titleC = AppConfig.secondValue;
                // One line from five values separated by single spaces: the first resource string,
                // AppConfig.firstValue, the unit label, the second resource string and
                // AppConfig.secondValue.
                String title = IntentHelper.builderOf(string, " ", titleA, " ", titleB).append(" ").append(string1).append(" ").append(titleC).toString();
                // Two lines, AppConfig.summary then AppConfig.details, with a newline between
                // them.
                String body = IntentHelper.concatThree(AppConfig.summary, "\n", AppConfig.details);
                int iconRes = AppConfig.largeIconRes;
                Context baseContext2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                try {
                    // AppCompatResources also inflates vector drawables on older API levels; an
                    // unknown id throws NotFoundException, which leaves drawable null.
                    drawable = AppCompatResources.getDrawable(baseContext2, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    // Square bitmap whose side is the drawable's intrinsic height: an icon 96 px
                    // tall gives a 96 by 96 ARGB_8888 bitmap.
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                // In this style the collapsed view shows the single title line, while styles 1 to
                // 6 show AppConfig.summary there instead.
                builder.setContentText(title);
                builder.setSubText(AppConfig.accentColor);

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                // The expanded view shows the title line first and then the two body lines, three
                // lines in all.
                style.bigText(title + "\n" + body);
                builder.setStyle(style);
                break;
            }
            case 1: {
                // Not read anywhere else in this case.
                String[] entries = StringDefaults.entries;
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                // Reads rows 2, 5, 8, 11, 14, 17, 20 and 23, every third row from 2, so each of
                // the three column arrays needs at least 24 entries or the access throws
                // ArrayIndexOutOfBoundsException.
                String[] firstColumn = StringDefaults.firstColumn;
                String first2 = firstColumn[2];
                String unit2a = getUnitLabel();
                String[] secondColumn = StringDefaults.secondColumn;
                String second2 = secondColumn[2];
                String unit2b = getUnitLabel();
                String[] thirdColumn = StringDefaults.thirdColumn;
                String third2 = thirdColumn[2];
                // Each row becomes one line of the form first, unit, second, unit, third, with
                // single spaces between. With columns "A", "B", "C" and unit "u", row 2 gives "A u
                // B u C".
                String line2 = IntentHelper.builderOf(first2, " ", unit2a, " ", second2).append(" ").append(unit2b).append(" ").append(third2).toString();
                String first5 = firstColumn[5];
                String unit5a = getUnitLabel();
                String second5 = secondColumn[5];
                String unit5b = getUnitLabel();
                String third5 = thirdColumn[5];
                String line5 = IntentHelper.builderOf(first5, " ", unit5a, " ", second5).append(" ").append(unit5b).append(" ").append(third5).toString();
                String first8 = firstColumn[8];
                String unit8a = getUnitLabel();
                String second8 = secondColumn[8];
                String unit8b = getUnitLabel();
                String third8 = thirdColumn[8];
                String line8 = IntentHelper.builderOf(first8, " ", unit8a, " ", second8).append(" ").append(unit8b).append(" ").append(third8).toString();
                String first11 = firstColumn[11];
                String unit11a = getUnitLabel();
                String second11 = secondColumn[11];
                String unit11b = getUnitLabel();
                String third11 = thirdColumn[11];
                String line11 = IntentHelper.builderOf(first11, " ", unit11a, " ", second11).append(" ").append(unit11b).append(" ").append(third11).toString();
                String first14 = firstColumn[14];
                String unit14a = getUnitLabel();
                String second14 = secondColumn[14];
                String unit14b = getUnitLabel();
                String third14 = thirdColumn[14];
                String line14 = IntentHelper.builderOf(first14, " ", unit14a, " ", second14).append(" ").append(unit14b).append(" ").append(third14).toString();
                String first17 = firstColumn[17];
                String unit17a = getUnitLabel();
                String second17 = secondColumn[17];
                String unit17b = getUnitLabel();
                String third17 = thirdColumn[17];
                String line17 = IntentHelper.builderOf(first17, " ", unit17a, " ", second17).append(" ").append(unit17b).append(" ").append(third17).toString();
                String first20 = firstColumn[20];
                String unit20a = getUnitLabel();
                String second20 = secondColumn[20];
                String unit20b = getUnitLabel();
                String third20 = thirdColumn[20];
                String line20 = IntentHelper.builderOf(first20, " ", unit20a, " ", second20).append(" ").append(unit20b).append(" ").append(third20).toString();
                String first23 = firstColumn[23];
                String unit23a = getUnitLabel();
                String second23 = secondColumn[23];
                String unit23b = getUnitLabel();
                String third23 = thirdColumn[23];
                String line23 = IntentHelper.builderOf(first23, " ", unit23a, " ", second23).append(" ").append(unit23b).append(" ").append(third23).toString();
                // The eight lines are joined in row order with newlines and no trailing newline.
                // appendFour adds the pair of lines after the builder, and appendAndToString adds
                // line23 and returns the finished text.
                StringBuilder textBuilder = IntentHelper.builderOf(line2, "\n", line5, "\n", line8);
                FormatUtils.appendFour(textBuilder, "\n", line11, "\n", line14);
                FormatUtils.appendFour(textBuilder, "\n", line17, "\n", line20);
                String text = FormatUtils.appendAndToString(textBuilder, "\n", line23);

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                style.bigText(text);
                builder.setStyle(style);
                break;
            }
            case 2: {
                String[] entries = LabelTables.entries;
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                // Uses rows 0 to 6 in order, so each column array needs at least seven entries.
                // The lines have the same first, unit, second, unit, third shape as in style 1.
                String[] firstColumn = LabelTables.firstColumn;
                String first0 = firstColumn[0];
                String unit0a = getUnitLabel();
                String[] secondColumn = LabelTables.secondColumn;
                String second0 = secondColumn[0];
                String unit0b = getUnitLabel();
                String[] thirdColumn = LabelTables.thirdColumn;
                String third0 = thirdColumn[0];
                String line0 = IntentHelper.builderOf(first0, " ", unit0a, " ", second0).append(" ").append(unit0b).append(" ").append(third0).toString();
                String first1 = firstColumn[1];
                String unit1a = getUnitLabel();
                String second1 = secondColumn[1];
                String unit1b = getUnitLabel();
                String third1 = thirdColumn[1];
                String line1 = IntentHelper.builderOf(first1, " ", unit1a, " ", second1).append(" ").append(unit1b).append(" ").append(third1).toString();
                String first2 = firstColumn[2];
                String unit2a = getUnitLabel();
                String second2 = secondColumn[2];
                String unit2b = getUnitLabel();
                String third2 = thirdColumn[2];
                String line2 = IntentHelper.builderOf(first2, " ", unit2a, " ", second2).append(" ").append(unit2b).append(" ").append(third2).toString();
                String first3 = firstColumn[3];
                String unit3a = getUnitLabel();
                String second3 = secondColumn[3];
                String unit3b = getUnitLabel();
                String third3 = thirdColumn[3];
                String line3 = IntentHelper.builderOf(first3, " ", unit3a, " ", second3).append(" ").append(unit3b).append(" ").append(third3).toString();
                String first4 = firstColumn[4];
                String unit4a = getUnitLabel();
                String second4 = secondColumn[4];
                String unit4b = getUnitLabel();
                String third4 = thirdColumn[4];
                String line4 = IntentHelper.builderOf(first4, " ", unit4a, " ", second4).append(" ").append(unit4b).append(" ").append(third4).toString();
                String first5 = firstColumn[5];
                String unit5a = getUnitLabel();
                String second5 = secondColumn[5];
                String unit5b = getUnitLabel();
                String third5 = thirdColumn[5];
                String line5 = IntentHelper.builderOf(first5, " ", unit5a, " ", second5).append(" ").append(unit5b).append(" ").append(third5).toString();
                String first6 = firstColumn[6];
                String unit6a = getUnitLabel();
                String second6 = secondColumn[6];
                String unit6b = getUnitLabel();
                String third6 = thirdColumn[6];
                String line6 = IntentHelper.builderOf(first6, " ", unit6a, " ", second6).append(" ").append(unit6b).append(" ").append(third6).toString();

                // Seven lines, line0 through line6, joined with newlines in order.
                StringBuilder textBuilder = IntentHelper.builderOf(line0, "\n", line1, "\n", line2);
                FormatUtils.appendFour(textBuilder, "\n", line3, "\n", line4);
                String text = textBuilder.append("\n").append(line5).append("\n").append(line6).toString();

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                style.bigText(text);
                builder.setStyle(style);
                break;
            }
            case 3: {
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                // Five labels come from string resources through ResultUtils.getString. The
                // variable names give each label's position in the body, not the order in which
                // they are fetched.
                Context baseContext1 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext1, "getBaseContext(...)");
                String secondLineLabel = ResultUtils.getString(baseContext1, 2131886501);
                Context baseContext2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                String fourthLineLabel = ResultUtils.getString(baseContext2, 2131886535);
                Context baseContext3 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
                String thirdLineLabel = ResultUtils.getString(baseContext3, 2131886680);
                Context baseContext4 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext4, "getBaseContext(...)");
                String fifthLineLabel = ResultUtils.getString(baseContext4, 2131886671);
                Context baseContext5 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext5, "getBaseContext(...)");
                String firstLineLabel = ResultUtils.getString(baseContext5, 2131886685);
                String unit1a = getUnitLabel();
                String firstValue1 = ApiKeys.locationText;
                String unit1b = getUnitLabel();
                String secondValue1 = ApiKeys.tempText;
                // Each of the five lines is a label, the unit label, a first value, the unit label
                // again and a second value. Every line takes its two values from a different
                // class's static fields.
                String line1 = IntentHelper.builderOf(firstLineLabel, " ", unit1a, " ", firstValue1).append(" ").append(unit1b).append(" ").append(secondValue1).toString();
                String unit2a = getUnitLabel();
                String firstValue2 = WeatherHelper.textF;
                String unit2b = getUnitLabel();
                String secondValue2 = WeatherHelper.textD;
                String line2 = IntentHelper.builderOf(secondLineLabel, " ", unit2a, " ", firstValue2).append(" ").append(unit2b).append(" ").append(secondValue2).toString();
                String unit3a = getUnitLabel();
                String firstValue3 = ResultUtils.windDescription;
                String unit3b = getUnitLabel();
                String secondValue3 = ResultUtils.tempDisplay;
                String line3 = IntentHelper.builderOf(thirdLineLabel, " ", unit3a, " ", firstValue3).append(" ").append(unit3b).append(" ").append(secondValue3).toString();
                String unit4a = getUnitLabel();
                String firstValue4 = com.bumptech.glide.CurrentConditions.description;
                String unit4b = getUnitLabel();
                String secondValue4 = com.bumptech.glide.CurrentConditions.temperatureText;
                String line4 = IntentHelper.builderOf(fourthLineLabel, " ", unit4a, " ", firstValue4).append(" ").append(unit4b).append(" ").append(secondValue4).toString();
                String unit5a = getUnitLabel();
                String firstValue5 = CurrentCard.conditionText;
                String unit5b = getUnitLabel();
                String secondValue5 = CurrentCard.tempText;
                String line5 = IntentHelper.builderOf(fifthLineLabel, " ", unit5a, " ", firstValue5).append(" ").append(unit5b).append(" ").append(secondValue5).toString();
                // Body order is line1 through line5, each on its own line.
                String text = IntentHelper.builderOf(line1, "\n", line2, "\n", line3).append("\n").append(line4).append("\n").append(line5).toString();

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                style.bigText(text);
                builder.setStyle(style);
                break;
            }
            case 4: {
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                // The loop bound comes from items2, but rows are read from items4, items6 and
                // items7 at the same index, so each of those lists needs at least items2.size()
                // elements.
                int size = ItemLists.items2.size();
                String text = "";
                for (int i = 0; i < size; i++) {
                    String item = (String) ItemLists.items6.get(i);
                    // Rows without a meaningful value are left out
                    boolean empty = item.equals("0") || item.equals("--") || item.equals("0,00") || item.equals("0.00");
                    if (!empty) {
                        // The first kept row starts the text and every later row is prefixed with
                        // a newline, so there is neither a leading nor a trailing newline. With
                        // items6 = ["0", "12", "--", "3.5"], only rows 1 and 3 are kept, giving
                        // "L1 u 12 V1\nL3 u 3.5 V3". If every row is filtered out, the body stays
                        // "".
                        if (text.length() == 0) {
                            Object label = ItemLists.items4.get(i);
                            String unit = getUnitLabel();
                            Object value = ItemLists.items6.get(i);
                            Object valueUnit = ItemLists.items7.get(i);
                            text = label + " " + unit + " " + value + " " + valueUnit;
                        } else {
                            Object label = ItemLists.items4.get(i);
                            String unit = getUnitLabel();
                            Object value = ItemLists.items6.get(i);
                            Object valueUnit = ItemLists.items7.get(i);
                            text = text + "\n" + label + " " + unit + " " + value + " " + valueUnit;
                        }
                    }
                }
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                style.bigText(text);
                builder.setStyle(style);
                break;
            }
            case 5: {
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                // Five labels are fetched from string resources. The names record where each label
                // appears in the body, not the order of the calls below.
                Context baseContext1 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext1, "getBaseContext(...)");
                String fourthLineLabel = ResultUtils.getString(baseContext1, 2131886472);
                Context baseContext2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                String firstLineLabel = ResultUtils.getString(baseContext2, 2131886629);
                Context baseContext3 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
                String secondLineLabel = ResultUtils.getString(baseContext3, 2131886630);
                Context baseContext4 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext4, "getBaseContext(...)");
                String sixthLineLabel = ResultUtils.getString(baseContext4, 2131886480);
                Context baseContext5 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext5, "getBaseContext(...)");
                String seventhLineLabel = ResultUtils.getString(baseContext5, 2131886481);
                String[] entries = StringTables.entries;
                // Every labelled line uses only entry 0 of its value table, in the form label,
                // unit label, value, with single spaces between.
                String line1 = FormatUtils.concatFive(firstLineLabel, " ", getUnitLabel(), " ", StringTables.firstValues[0]);
                String line2 = FormatUtils.concatFive(secondLineLabel, " ", getUnitLabel(), " ", StringTables.secondValues[0]);
                String line6 = FormatUtils.concatFive(sixthLineLabel, " ", getUnitLabel(), " ", StringTables.fourthValues[0]);
                String line7 = FormatUtils.concatFive(seventhLineLabel, " ", getUnitLabel(), " ", StringTables.fifthValues[0]);
                String line4 = FormatUtils.concatFive(fourthLineLabel, " ", getUnitLabel(), " ", StringTables.thirdValues[0]);
                // A line made only of the unit label three times, such as "u u u"; it is placed
                // twice, as the third and fifth lines of the body.
                String separatorLine = FormatUtils.concatFive(getUnitLabel(), " ", getUnitLabel(), " ", getUnitLabel());
                // Final order is line1, line2, separator, line4, separator, line6, line7, seven
                // lines in all.
                StringBuilder textBuilder = IntentHelper.builderOf(line1, "\n", line2, "\n", separatorLine);
                FormatUtils.appendFour(textBuilder, "\n", line4, "\n", separatorLine);
                String text = textBuilder.append("\n").append(line6).append("\n").append(line7).toString();

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getAppTitle());
                style.bigText(text);
                builder.setStyle(style);
                break;
            }
            case 6: {
                int iconRes = AppConfig.largeIconRes;
                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(baseContext, iconRes);
                } catch (Resources.NotFoundException e) {
                    // No large icon when the resource is missing
                }
                if (drawable != null) {
                    builder.setLargeIcon(DrawableKt.toBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(getAppTitle());
                builder.setContentText(AppConfig.summary);
                builder.setSubText(AppConfig.accentColor);

                String dailyUnit = getUnitLabel();
                String dailyKeywordA = c.a;
                String dailyUnit2 = getUnitLabel();
                String dailyKeywordB = c.b;
                // Two lines with a newline between them: the unit label, a space and c.a, then the
                // unit label, a space and c.b.
                String dailyWeatherTitle3 = FormatUtils.appendAndToString(IntentHelper.builderOf(dailyUnit, " ", dailyKeywordA, "\n", dailyUnit2), " ", dailyKeywordB);

                NotificationCompat.BigTextStyle dailyStyle2 = new NotificationCompat.BigTextStyle();
                dailyStyle2.setBigContentTitle(getAppTitle());
                dailyStyle2.bigText(dailyWeatherTitle3);
                builder.setStyle(dailyStyle2);
                break;
            }
            // Style values outside 0 to 6 land here, so the builder keeps only the channel and the
            // flags set before the switch.
            default:
                break;
        }

        try {
            // Value 1 requests immediate display, so the system does not apply the delay of up to
            // ten seconds it may otherwise give foreground-service notifications on Android 12 and
            // later.
            builder.setForegroundServiceBehavior(1);
            // Uses notification id 6 on every start, so each call replaces the notification shown
            // before. The special-use type must also be declared for this service in the manifest
            // on Android 14 and later.
            startForeground(6, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } catch (ForegroundServiceStartNotAllowedException | InvalidForegroundServiceTypeException | MissingForegroundServiceTypeException | SecurityException | IllegalArgumentException e) {
            // Any of these exceptions, such as a foreground start refused while the app is in the
            // background or a type the manifest does not declare, stops the service instead of
            // crashing it. Passing startId means the stop takes effect only if no newer start
            // request has arrived since.
            stopSelf(startId);
        }
        // 1 is START_STICKY: if the process is killed, the system recreates the service and calls
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return 1;
    }

    /**
     * Returning null refuses binding, so clients can only start this service and never get an
     * IBinder to call into it.
     */
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
