/*
 * Runs as a started, unbound Android service that promotes itself to the foreground with an
 * ongoing, location-type notification. On each start command it reads an integer layout choice
 * from a lazily obtained preferences object and fills a NotificationCompat builder with one of
 * seven text layouts. Each layout draws on static strings held by other classes and joins them
 * around the unit label. The two lazy fields are resolved on first use and then cached for the
 * life of the instance. After the switch the notification is built and handed to startForeground;
 * if the platform refuses, the service stops itself.
 */
package com.zalrodor.howistheweather.notification;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.StringTables;

import notification.ApiKeys;

import config.AppConfig;

import app.util2.DateFormatter;


import app.weather.util.WeatherUtils;

import androidx.appcompat.content.res.AppCompatResources;

import app.weather.util2.WeatherHelper;

import app.util3.FormatUtils;


import app.photos.AppPreferences;

import cache.IntentHelper;

import results.ResultUtils;

import android.content.pm.ServiceInfo;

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
import com.bumptech.glide.CurrentConditions;

import flow.FlowCollector;
import androidx.core.app.NotificationCompat;

public final class NotiVerU34Location extends Service {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Resolved on first access through the FlowCollector created with selector 0; onStartCommand
     * casts the value to AppPreferences and reads the layout number from it.
     */
    public final Lazy weatherState;
    /**
     * Resolved once through the FlowCollector created with selector 1 and cached, so the many
     * getUnit calls in one build all return the same string.
     */
    public final Lazy unitLabel;

    /**
     * Both lazies are only declared here, not evaluated, so nothing is read until onStartCommand
     * first touches them.
     */
    public NotiVerU34Location() {
        this.weatherState = LazyKt.lazy(new FlowCollector(this, 0));
        this.unitLabel = LazyKt.lazy(new FlowCollector(this, 1));
    }

    @Override
    public final IBinder onBind(final Intent intent) {
        // Returning null makes the service start-only: clients cannot bind to it, and it lives
        // through startService and onStartCommand alone.
        return null;
    }

    /**
     * Computed fresh on every call, so within one build the content title and the big-text summary
     * each call DateFormatter.format separately.
     */
    public final String getTitle() {
        Context baseContext = getBaseContext();
        return DateFormatter.format(baseContext);
    }

    public final String getUnit() {
        // The cast assumes the lazy yields a String; any other type throws ClassCastException on
        // the first call.
        return (String) unitLabel.getValue();
    }


    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // On Android 8 and later the notification is shown only if this channel id was registered
        // before this point.
        final NotificationCompat.Builder content = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        content.setShowWhen(false);
        // Priority 2 is NotificationCompat.PRIORITY_MAX, which matters only below Android 8; from
        // Android 8 on the channel's importance applies instead.
        content.setPriority(2);
        // Ongoing keeps the user from swiping the notification away while the service runs in the
        // foreground.
        content.setOngoing(true);
        // Arrow-form cases never fall through, so each branch builds a complete layout on its own.
        // A value outside 0 to 6 hits the empty default, and the notification goes to
        // startForeground with only the channel, showWhen, priority and ongoing settings.
        switch (((AppPreferences) this.weatherState.getValue()).readIntB()) {
            case 0 -> {
                String firstLabel = getBaseContext().getResources().getString(2131886447);
                String secondLabel = getBaseContext().getResources().getString(2131886468);
                // Produces label, value, unit, label, value separated by single spaces. With
                // firstLabel "A", primaryValue "1", unit "|", secondLabel "B" and secondaryValue
                // "2" the text is "A 1 | B 2".
                String contentText = IntentHelper.builderOf(firstLabel, " ", AppConfig.primaryValue, " ", getUnit()).append(" ").append(secondLabel).append(" ").append(AppConfig.secondaryValue).toString();
                String detailText = IntentHelper.concatThree(AppConfig.summaryLine, "\n", AppConfig.detailLine);
                Drawable icon = null;
                try {
                    // A missing resource throws NotFoundException, which is swallowed here; icon
                    // then stays null and no large icon is set.
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    // The drawable is rasterised to an ARGB_8888 bitmap, with its intrinsic height
                    // passed for both dimensions.
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(contentText);
                content.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                // The expanded view repeats the collapsed line and then adds the two detail lines,
                // so it shows content text, summary line and detail line in that order.
                style.bigText(contentText + "\n" + detailText);
                content.setStyle(style);
            }
            case 1 -> {
                String[] entries = LabelTables.entries;
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);
                String[] labels = StringDefaults.keys;
                String[] values = StringDefaults.hints;
                String[] units = StringDefaults.labels;
                // Every third entry is shown.
                String line0 = IntentHelper.builderOf(labels[2], " ", getUnit(), " ", values[2]).append(" ").append(getUnit()).append(" ").append(units[2]).toString();
                String line1 = IntentHelper.builderOf(labels[5], " ", getUnit(), " ", values[5]).append(" ").append(getUnit()).append(" ").append(units[5]).toString();
                String line2 = IntentHelper.builderOf(labels[8], " ", getUnit(), " ", values[8]).append(" ").append(getUnit()).append(" ").append(units[8]).toString();
                String line3 = IntentHelper.builderOf(labels[11], " ", getUnit(), " ", values[11]).append(" ").append(getUnit()).append(" ").append(units[11]).toString();
                String line4 = IntentHelper.builderOf(labels[14], " ", getUnit(), " ", values[14]).append(" ").append(getUnit()).append(" ").append(units[14]).toString();
                String line5 = IntentHelper.builderOf(labels[17], " ", getUnit(), " ", values[17]).append(" ").append(getUnit()).append(" ").append(units[17]).toString();
                String line6 = IntentHelper.builderOf(labels[20], " ", getUnit(), " ", values[20]).append(" ").append(getUnit()).append(" ").append(units[20]).toString();
                String line7 = IntentHelper.builderOf(labels[23], " ", getUnit(), " ", values[23]).append(" ").append(getUnit()).append(" ").append(units[23]).toString();
                // The eight lines are joined with "\n" in index order. Because each separator goes
                // before a line, the text has no trailing newline.
                StringBuilder builder = IntentHelper.builderOf(line0, "\n", line1, "\n", line2);
                FormatUtils.append(builder, "\n", line3, "\n", line4);
                FormatUtils.append(builder, "\n", line5, "\n", line6);
                String bigText = FormatUtils.appendAndBuild(builder, "\n", line7);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText);
                content.setStyle(style);
            }
            case 2 -> {
                String[] entries = StringTables.entries;
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);
                String[] labels = LabelTables.labels12;
                String[] values = LabelTables.labels8;
                String[] units = LabelTables.labels6;
                // Same line shape as layout 1, but over indices 0 to 6 of three other tables, so
                // each array needs at least seven elements.
                String line0 = IntentHelper.builderOf(labels[0], " ", getUnit(), " ", values[0]).append(" ").append(getUnit()).append(" ").append(units[0]).toString();
                String line1 = IntentHelper.builderOf(labels[1], " ", getUnit(), " ", values[1]).append(" ").append(getUnit()).append(" ").append(units[1]).toString();
                String line2 = IntentHelper.builderOf(labels[2], " ", getUnit(), " ", values[2]).append(" ").append(getUnit()).append(" ").append(units[2]).toString();
                String line3 = IntentHelper.builderOf(labels[3], " ", getUnit(), " ", values[3]).append(" ").append(getUnit()).append(" ").append(units[3]).toString();
                String line4 = IntentHelper.builderOf(labels[4], " ", getUnit(), " ", values[4]).append(" ").append(getUnit()).append(" ").append(units[4]).toString();
                String line5 = IntentHelper.builderOf(labels[5], " ", getUnit(), " ", values[5]).append(" ").append(getUnit()).append(" ").append(units[5]).toString();
                String line6 = IntentHelper.builderOf(labels[6], " ", getUnit(), " ", values[6]).append(" ").append(getUnit()).append(" ").append(units[6]).toString();
                StringBuilder builder = IntentHelper.builderOf(line0, "\n", line1, "\n", line2);
                FormatUtils.append(builder, "\n", line3, "\n", line4);
                // The last two lines are appended directly rather than through FormatUtils, which
                // gives seven newline-separated lines with none trailing.
                String bigText = builder.append("\n").append(line5).append("\n").append(line6).toString();
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText);
                content.setStyle(style);
            }
            case 3 -> {
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);
                // Five resource strings fetched through ResultUtils. They are not used in fetch
                // order: label4 heads the first line and label0, label2, label1, label3 follow,
                // each paired with one source class.
                String label0 = ResultUtils.getString(getBaseContext(), 2131886501);
                String label1 = ResultUtils.getString(getBaseContext(), 2131886535);
                String label2 = ResultUtils.getString(getBaseContext(), 2131886680);
                String label3 = ResultUtils.getString(getBaseContext(), 2131886671);
                String label4 = ResultUtils.getString(getBaseContext(), 2131886685);
                // Every line has the shape label, unit, text, unit, text, and pairs a label with
                // two static strings from a single class; here they come from ApiKeys.
                String line0 = IntentHelper.builderOf(label4, " ", getUnit(), " ", ApiKeys.locationText).append(" ").append(getUnit()).append(" ").append(ApiKeys.tempText).toString();
                String line1 = IntentHelper.builderOf(label0, " ", getUnit(), " ", WeatherHelper.textF).append(" ").append(getUnit()).append(" ").append(WeatherHelper.textD).toString();
                String line2 = IntentHelper.builderOf(label2, " ", getUnit(), " ", ResultUtils.windDescription).append(" ").append(getUnit()).append(" ").append(ResultUtils.tempDisplay).toString();
                String line3 = IntentHelper.builderOf(label1, " ", getUnit(), " ", CurrentConditions.description).append(" ").append(getUnit()).append(" ").append(CurrentConditions.temperatureText).toString();
                String line4 = IntentHelper.builderOf(label3, " ", getUnit(), " ", CurrentCard.conditionText).append(" ").append(getUnit()).append(" ").append(CurrentCard.tempText).toString();
                // Five lines joined by newlines, in the order line0 to line4.
                String bigText = IntentHelper.builderOf(line0, "\n", line1, "\n", line2).append("\n").append(line3).append("\n").append(line4).toString();
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText);
                content.setStyle(style);
            }
            case 4 -> {
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);

                StringBuilder bigText = new StringBuilder();
                // The loop bound comes from items2, but each index also reads items6, items4 and
                // items7, so those lists must be at least as long as items2.
                int itemCount = ItemLists.items2.size();
                for (int i = 0; i < itemCount; i++) {
                    // The cast assumes items6 holds strings. A null entry would throw
                    // NullPointerException at the equals checks below.
                    String value = (String) ItemLists.items6.get(i);
                    // Entries without a meaningful value are left out.
                    if (!value.equals("0") && !value.equals("--") && !value.equals("0,00") && !value.equals("0.00")) {
                        // The first kept line has no leading newline; each later one gets one. If
                        // every entry is filtered out, the big text is empty.
                        if (bigText.length() == 0) {
                            bigText.append(ItemLists.items4.get(i)).append(" ").append(getUnit()).append(" ").append(ItemLists.items6.get(i)).append(" ").append(ItemLists.items7.get(i));
                        } else {
                            bigText.append("\n").append(ItemLists.items4.get(i)).append(" ").append(getUnit()).append(" ").append(ItemLists.items6.get(i)).append(" ").append(ItemLists.items7.get(i));
                        }
                    }
                }
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText.toString());
                content.setStyle(style);
            }
            case 5 -> {
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);
                String label0 = ResultUtils.getString(getBaseContext(), 2131886472);
                String label1 = ResultUtils.getString(getBaseContext(), 2131886629);
                String label2 = ResultUtils.getString(getBaseContext(), 2131886630);
                String label3 = ResultUtils.getString(getBaseContext(), 2131886480);
                String label4 = ResultUtils.getString(getBaseContext(), 2131886481);
                String[] entries = StringDefaults.entries;
                // These lines have only three parts: label, unit, first table value, with no
                // trailing unit or text. They are built out of display order; line0 is placed
                // fourth below.
                String line1 = FormatUtils.concatFive(label1, " ", getUnit(), " ", StringTables.strings4[0]);
                String line2 = FormatUtils.concatFive(label2, " ", getUnit(), " ", StringTables.strings5[0]);
                String line3 = FormatUtils.concatFive(label3, " ", getUnit(), " ", StringTables.strings8[0]);
                String line4 = FormatUtils.concatFive(label4, " ", getUnit(), " ", StringTables.strings9[0]);
                String line0 = FormatUtils.concatFive(label0, " ", getUnit(), " ", StringTables.strings2[0]);
                // Spacer line between the groups.
                String separatorLine = FormatUtils.concatFive(getUnit(), " ", getUnit(), " ", getUnit());
                // Final order is line1, line2, separator, line0, separator, line3, line4: seven
                // lines in all. With unit "|" each separator reads "| | |".
                StringBuilder builder = IntentHelper.builderOf(line1, "\n", line2, "\n", separatorLine);
                FormatUtils.append(builder, "\n", line0, "\n", separatorLine);
                String bigText = builder.append("\n").append(line3).append("\n").append(line4).toString();
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText);
                content.setStyle(style);
            }
            case 6 -> {
                Drawable icon = null;
                try {
                    icon = AppCompatResources.getDrawable(getBaseContext(), AppConfig.iconResId);
                } catch (Resources.NotFoundException e) {
                    // The large icon is optional.
                }
                if (icon != null) {
                    content.setLargeIcon(WeatherUtils.drawableToBitmap(icon, icon.getIntrinsicHeight(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                content.setSmallIcon(AppConfig.smallIcon);
                content.setContentTitle(getTitle());
                content.setContentText(AppConfig.summaryLine);
                content.setSubText(AppConfig.accentColor);
                // Yields two lines, each the unit label, a space, and one field of c: a on the
                // first line, b on the second.
                String bigText = FormatUtils.appendAndBuild(IntentHelper.builderOf(getUnit(), " ", c.a, "\n", getUnit()), " ", c.b);
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setSummaryText(getTitle());
                style.bigText(bigText);
                content.setStyle(style);
            }
            default -> {
            }
        }
        try {
            // Value 1 is NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE, which asks the system to
            // show the notification at once instead of allowing the display delay Android 12 and
            // later may apply.
            content.setForegroundServiceBehavior(1);
            // Id 5 identifies this notification, so each later start command replaces it rather
            // than adding another. The location type must match the type declared for this
            // service, and the matching permissions must be held, or one of the caught exceptions
            // is thrown.
            startForeground(
                    5, content.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } catch (final ForegroundServiceStartNotAllowedException
                       | InvalidForegroundServiceTypeException
                       | MissingForegroundServiceTypeException
                       | SecurityException
                       | IllegalArgumentException e) {
            // Passing startId stops the service only if no newer start request has arrived since,
            // so a later successful start is not cut off by an older failure.
            stopSelf(startId);
        }

        // Value 1 is Service.START_STICKY: if the process is killed, the system recreates the
        // service and calls onStartCommand again, possibly with a null intent, which this method
        // never reads.
        return 1;

    }
}
