/*
 * Builds an ongoing, silent notification and uses it to move this service into the foreground.
 * onStartCommand reads an integer from the lazily created settings object and picks one of seven
 * text layouts for cases 0 to 6. Each layout fills a BigTextStyle with lines that join a label,
 * the string from getUnit and text taken from static tables, static fields or string resources.
 * Every case also loads the same large icon. If the platform refuses the foreground start, the
 * service stops itself for that start id.
 */
package com.zalrodor.howistheweather.notification;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.defaults.StringDefaults;
import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringTables;

import notification.ApiKeys;

import app.config.AppConfig;


import app.weather.util.WeatherUtils;

import android.app.ForegroundServiceStartNotAllowedException;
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

import com.zalrodor.howistheweather.R;

import app.photos.AppPreferences;

import app.util5.ValueSupplier;

import app.util2.DateFormatter;

import androidx.appcompat.content.res.AppCompatResources;

import results.ResultUtils;

import app.weather.util2.WeatherHelper;



/**
 * Started-only service: it does not support binding, and each start rebuilds and reposts the whole
 * notification.
 */
public final class NotiVerS31 extends Service {

    /**
     * Built on first getValue() and cached after that, so every case reads the same settings
     * instance; onStartCommand casts the value to AppPreferences.
     */
    public final Lazy settings = LazyKt.lazy(new ValueSupplier(this, 0));
    /**
     * Also lazy and cached; getUnit casts its value to String, and that one string is reused many
     * times in a single notification.
     */
    public final Lazy unit = LazyKt.lazy(new ValueSupplier(this, 1));

    public static final int DEFAULT_VALUE = 0;

    /**
     * Uses the base context, which is attached before onStartCommand runs; every case uses this
     * result as both the collapsed and the expanded title.
     */
    public final String getTitle() {
        final Context baseCxt = getBaseContext();
        return DateFormatter.getAppName(baseCxt);
    }

    /**
     * Each call reads the cached lazy value, so the repeated calls inside the string
     * concatenations below all return the same string.
     */
    public final String getUnit() {
        return (String) unit.getValue();
    }

    /**
     * Returning null refuses binding, so clients can only reach this service through
     * startService-style calls that land in onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the notification, picks its body text by the stored layout number, then calls
     * startForeground; the return value asks the system to recreate the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // This notification is posted to the channel with this id; on Android 8 and later the
        // channel must be registered before the notification can show.
        final NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        // These three flags apply to every layout: no timestamp, the user cannot swipe it away,
        // and updates make no sound or vibration.
        notiBuilder.setShowWhen(false);
        notiBuilder.setOngoing(true);
        notiBuilder.setSilent(true);

        // Cases 0 to 6 each set their own icon and text; any other value matches no case, so the
        // notification keeps only the channel and the three flags above.
        switch (((AppPreferences) settings.getValue()).readIntB()) {

            case 0: {

                final String loadingLabel = getBaseContext().getResources().getString(R.string.loading_label);
                final String serviceDesc = getBaseContext().getResources().getString(R.string.tab1text4);

                // Joined with single spaces. For example, loading label "L", prefix "P", unit "u",
                // description "D" and suffix "S" give "L P u D S". This string becomes the content
                // text, not the notification title.
                final String title = loadingLabel + " " + AppConfig.titlePrefix + " " + getUnit() + " " + serviceDesc + " " + AppConfig.titleSuffix;
                final String content = AppConfig.bodyLabel + "\n" + AppConfig.bodySuffix;
                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                // A missing resource is swallowed here, which leaves drawableIcon null so the
                // large icon is simply skipped; the same pattern repeats in every case.
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    // The intrinsic height is passed for both dimensions, so the large icon bitmap
                    // is square with that height as its side.
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                // The app name from getTitle is the title, while the composed string from above is
                // shown as the collapsed body text.
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(title);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());
                // Expanded view shows the composed line first, then the body label and body suffix
                // on two more lines.
                textStyle.bigText(title + "\n" + content);

                notiBuilder.setStyle(textStyle);
                break;
            }

            case 1: {

                // The arrays are read by fixed index up to 23, so keys, hints and labels each need
                // at least 24 entries or this case throws ArrayIndexOutOfBoundsException.
                final String[] items = StringDefaults.items;
                final String[] keys = StringDefaults.keys;
                final String[] hints = StringDefaults.hints;
                final String[] labels = StringDefaults.labels;

                // every third entry, from index 2 up to 23
                final String line0 = keys[2] + " " + getUnit() + " " + hints[2] + " " + getUnit() + " " + labels[2];
                // Each line follows the same pattern: key, unit, hint, unit, label. For example,
                // key "K", unit "u", hint "H" and label "V" give "K u H u V".
                final String line1 = keys[5] + " " + getUnit() + " " + hints[5] + " " + getUnit() + " " + labels[5];
                final String line2 = keys[8] + " " + getUnit() + " " + hints[8] + " " + getUnit() + " " + labels[8];
                final String line3 = keys[11] + " " + getUnit() + " " + hints[11] + " " + getUnit() + " " + labels[11];
                final String line4 = keys[14] + " " + getUnit() + " " + hints[14] + " " + getUnit() + " " + labels[14];
                final String line5 = keys[17] + " " + getUnit() + " " + hints[17] + " " + getUnit() + " " + labels[17];
                final String line6 = keys[20] + " " + getUnit() + " " + hints[20] + " " + getUnit() + " " + labels[20];
                final String line7 = keys[23] + " " + getUnit() + " " + hints[23] + " " + getUnit() + " " + labels[23];

                // Eight lines joined with newlines and no trailing newline; this text appears only
                // in the expanded view, and the collapsed view shows the body label.
                final String content =
                        line0 +
                                "\n" +
                                line1 +
                                "\n" +
                                line2 +
                                "\n" +
                                line3 +
                                "\n" +
                                line4 +
                                "\n" +
                                line5 +
                                "\n" +
                                line6 +
                                "\n" +
                                line7
                ;

                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());
                textStyle.bigText(content);

                notiBuilder.setStyle(textStyle);
                break;
            }

            case 2: {

                // Reads indexes 0 to 6 only, so keys, hints and labels each need at least seven
                // entries.
                final String[] items = LabelTables.items;
                final String[] keys = LabelTables.keys;
                final String[] hints = LabelTables.hints;
                final String[] labels = LabelTables.labels;

                // title starts empty, so the concatenation below adds no leading text; it then
                // serves only as the first three lines of content.
                String title = "";
                String content = "";

                final String label0key = keys[0];
                final String label0key1 = keys[1];
                final String label0key2 = keys[2];

                final String label0hint = hints[0];
                final String label0hint1 = hints[1];
                final String label0hint2 = hints[2];

                final String label0 = labels[0];
                final String label1 = labels[1];
                final String label2 = labels[2];

                // Lines for indexes 0, 1 and 2, in the same key-unit-hint-unit-label shape used in
                // case 1.
                title =
                        title +
                                label0key + " " + getUnit() + " " + label0hint + " " + getUnit() + " " + label0 +
                                "\n" +
                                label0key1 + " " + getUnit() + " " + label0hint1 + " " + getUnit() + " " + label1 +
                                "\n" +
                                label0key2 + " " + getUnit() + " " + label0hint2 + " " + getUnit() + " " + label2
                ;

                final String label1key = keys[3];
                final String label1key1 = keys[4];
                final String label1key2 = keys[5];

                final String label1hint = hints[3];
                final String label1hint1 = hints[4];
                final String label1hint2 = hints[5];

                final String label1_1 = labels[3];
                final String label1_2 = labels[4];
                final String label1_3 = labels[5];

                // Appends a newline and the lines for indexes 3, 4 and 5 to the three earlier
                // lines, giving six lines.
                content =
                        title +
                                "\n" +
                                label1key + " " + getUnit() + " " + label1hint + " " + getUnit() + " " + label1_1 +
                                "\n" +
                                label1key1 + " " + getUnit() + " " + label1hint1 + " " + getUnit() + " " + label1_2 +
                                "\n" +
                                label1key2 + " " + getUnit() + " " + label1hint2 + " " + getUnit() + " " + label1_3
                ;

                final String label2key = keys[6];

                final String label2hint = hints[6];

                final String label2_1 = labels[6];

                // Adds the seventh and last line, index 6, so the expanded text holds table
                // entries 0 through 6 in order.
                content =
                        content +
                                "\n" +
                                label2key + " " + getUnit() + " " + label2hint + " " + getUnit() + " " + label2_1
                ;

                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());
                textStyle.bigText(content);

                notiBuilder.setStyle(textStyle);
                break;
            }

            case 3: {
                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());

                // ResultUtils.getString is given the base context and an integer id; the five
                // resolved labels head the five lines below.
                final String content0label = ResultUtils.getString(getBaseContext(), 2131886501);
                final String content1label = ResultUtils.getString(getBaseContext(), 2131886535);
                final String content2label = ResultUtils.getString(getBaseContext(), 2131886680);
                final String content3label = ResultUtils.getString(getBaseContext(), 2131886671);
                final String content4label = ResultUtils.getString(getBaseContext(), 2131886685);

                // The lines use the labels in the order 4, 0, 2, 1, 3, each followed by two static
                // text fields from a different class, separated by the unit string.
                textStyle.bigText(
                        content4label + " " + getUnit() + " " + ApiKeys.locationText + " " + getUnit() + " " + ApiKeys.tempText
                                + "\n" +
                                content0label + " " + getUnit() + " " + WeatherHelper.textF + " " + getUnit() + " " + WeatherHelper.textD
                                + "\n" +
                                content2label + " " + getUnit() + " " + ResultUtils.windDescription + " " + getUnit() + " " + ResultUtils.tempDisplay
                                + "\n" +
                                content1label + " " + getUnit() + " " + CurrentConditions.description + " " + getUnit() + " " + CurrentConditions.temperatureText
                                + "\n" +
                                content3label + " " + getUnit() + " " + CurrentCard.conditionText + " " + getUnit() + " " + CurrentCard.tempText
                );
                notiBuilder.setStyle(textStyle);
                break;
            }

            case 4: {
                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();

                String content = "";

                // The loop length comes from items2, but it reads items4, items6 and items7 at the
                // same index, so each of those lists must be at least as long as items2.
                final int size = ItemLists.items2.size();
                for (int i = 0; i < size; i++) {

                    // Each value is cast to String and then compared with equals, so a null entry
                    // here would throw NullPointerException.
                    final String time = (String) ItemLists.items6.get(i);
                    // entries with an empty value are left out
                    if (!(time.equals("0") || time.equals("--") || time.equals("0,00") || time.equals("0.00"))) {

                        // The first kept entry starts the text and later ones add a newline before
                        // them, so there is no leading or trailing newline; if every entry is
                        // skipped, content stays empty.
                        if (content.isEmpty()) {
                            content = ItemLists.items4.get(i) + " " + getUnit() + " " + ItemLists.items6.get(i) + " " + ItemLists.items7.get(i);
                        } else {
                            content = content + "\n" + ItemLists.items4.get(i) + " " + getUnit() + " " + ItemLists.items6.get(i) + " " + ItemLists.items7.get(i);
                        }

                    }

                }

                textStyle.setBigContentTitle(getTitle());
                textStyle.bigText(content);

                notiBuilder.setStyle(textStyle);
                break;
            }

            case 5: {
                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());

                // Five labels are resolved from integer ids through ResultUtils.getString; each
                // one is joined below with the first element of a separate StringTables array.
                final String content0key = ResultUtils.getString(getBaseContext(), 2131886472);
                final String content1key = ResultUtils.getString(getBaseContext(), 2131886629);
                final String content2key = ResultUtils.getString(getBaseContext(), 2131886630);
                final String content3key = ResultUtils.getString(getBaseContext(), 2131886480);
                final String content4key = ResultUtils.getString(getBaseContext(), 2131886481);

                final String[] items = StringTables.items;
                // Each of these lines takes element 0 of its array, so each array needs at least
                // one entry.
                final String label1 = content1key + " " + getUnit() + " " + StringTables.readings[0];
                final String label2 = content2key + " " + getUnit() + " " + StringTables.levels[0];
                final String label3 = content3key + " " + getUnit() + " " + StringTables.measures[0];
                final String label4 = content4key + " " + getUnit() + " " + StringTables.amounts[0];
                final String label0 = content0key + " " + getUnit() + " " + StringTables.values[0];
                // The unit repeated three times with spaces; for example, "•" gives "• • •". It
                // appears twice in the text below as a spacer line.
                final String unitLine = getUnit() + " " + getUnit() + " " + getUnit();

                // Seven lines in a fixed order: labels 1 and 2, the spacer, label 0, the spacer
                // again, then labels 3 and 4.
                textStyle.bigText(
                        label1
                                + "\n" +
                                label2
                                + "\n" +
                                unitLine
                                + "\n" +
                                label0
                                + "\n" +
                                unitLine
                                + "\n" +
                                label3
                                + "\n" +
                                label4
                );

                notiBuilder.setStyle(textStyle);
                break;
            }

            case 6: {
                final int baseIcon = AppConfig.iconResId;
                Drawable drawableIcon = null;
                try {
                    drawableIcon = AppCompatResources.getDrawable(getBaseContext(), baseIcon);
                } catch (Resources.NotFoundException ignored) {}

                if (drawableIcon != null) {
                    final Bitmap bitmapIcon = WeatherUtils.drawableToBitmap(drawableIcon, drawableIcon.getIntrinsicHeight(), drawableIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    notiBuilder.setLargeIcon(bitmapIcon);
                }
                notiBuilder.setSmallIcon(AppConfig.notificationIcon);
                notiBuilder.setContentTitle(getTitle());
                notiBuilder.setContentText(AppConfig.bodyLabel);

                notiBuilder.setSubText(AppConfig.accentColor);
                NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.setBigContentTitle(getTitle());

                // Two lines, each starting with the unit string and a space, followed by the
                // static fields a and b.
                textStyle.bigText(getUnit() + " " + c.a + "\n" + getUnit() + " " + c.b);
                notiBuilder.setStyle(textStyle);
                break;
            }

        }

        try {
            // The value 1 is NotificationCompat's FOREGROUND_SERVICE_IMMEDIATE, which shows the
            // notification at once on Android 12 and later instead of delaying it.
            notiBuilder.setForegroundServiceBehavior(1);
            // The id is fixed, so each start replaces the same foreground notification instead of
            // adding a new one.
            startForeground(4, notiBuilder.build());
        } catch (ForegroundServiceStartNotAllowedException | IllegalArgumentException e) {
            // ForegroundServiceStartNotAllowedException is thrown on Android 12 and later when the
            // app may not start a foreground service right then. stopSelf with startId stops the
            // service only if no newer start request has arrived since this one.
            stopSelf(startId);
        }

        // Reached after both success and a caught refusal; START_STICKY asks the system to
        // recreate the service after killing it, which runs onStartCommand again, possibly with a
        // null intent.
        return Service.START_STICKY;
    }
}
