/*
 * Keeps a started service in the foreground with one ongoing notification whose expanded text is
 * assembled from string resources and from static fields on several helper classes. Each start
 * request reads an integer from the lazily loaded preferences and picks one of seven layouts,
 * numbered 0 to 6. The chosen layout fills a shared builder with icon, title, content text,
 * subtext and a big-text style. Every layout takes its title from getTitle and places the string
 * from getUnit between values. The result is posted through startForeground, so the text shows
 * whatever the static fields hold when each start command runs.
 */
package com.zalrodor.howistheweather.notification;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.defaults.StringDefaults;
import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringTables;

import notification.ApiKeys;

import config.AppConfig;

import app.util2.DateFormatter;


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

import app.photos.AppPreferences;

import providers.ContextProvider;


import androidx.appcompat.content.res.AppCompatResources;

import app.weather.util.WeatherUtils;

import results.ResultUtils;

import app.weather.util2.WeatherHelper;
import androidx.core.app.NotificationCompat;

/**
 * Meant to be started, not bound. Every onStartCommand rebuilds the whole notification from
 * scratch, so the shown text is refreshed by starting the service again.
 */
public final class NotiVerO26 extends Service {
    /**
     * Preferences object that supplies the layout selector, cast to AppPreferences on read. It is
     * lazy, so the provider runs on first getValue, which in this class happens inside
     * onStartCommand.
     */
    public final Lazy settings = LazyKt.lazy(new ContextProvider(this, 0));
    /**
     * Lazily computed string, read through getUnit and inserted between the parts of nearly every
     * text line. It is computed once and then reused for the life of the service.
     */
    public final Lazy unit;

    /**
     * Only sets up the second lazy value. Both providers receive this instance, but neither runs
     * until its value is first read.
     */
    public NotiVerO26() {
        this.unit = LazyKt.lazy(new ContextProvider(this, 1));
    }

    /**
     * Returning null makes the service unbindable, so it is reached only by start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the notification for the current preference and promotes the service to the
     * foreground. The intent, flags and startId are never read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On Android 8 and later, a channel with this ID must already be registered or the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        NotificationCompat.BigTextStyle bigTextStyle = null;
        // Hides the timestamp and raises priority to the maximum level (2) used by pre-channel
        // Android versions. It also mutes sound and vibration, so repeated refreshes stay quiet.
        builder.setShowWhen(false);
        builder.setPriority(2);
        builder.setSilent(true);

        // The expanded text depends on the selected notification type
        switch (((AppPreferences) settings.getValue()).readIntB()) {

            // Layout 0 shows a one-line summary built from two resource strings and the primary
            // and secondary config values. The expanded view adds the summary and detail text.
            case 0:

                Context context1 = this.getBaseContext();
                String string1 = context1.getResources().getString(2131886447);
                Context context2 = this.getBaseContext();
                String string2 = context2.getResources().getString(2131886468);
                String primaryValue = AppConfig.primaryValue;
                String unitText = this.getUnit();
                String secondaryValue = AppConfig.secondaryValue;
                // Parts are joined with single spaces. For example, string1 "A", primaryValue
                // "21", unit "u", string2 "B" and secondaryValue "19" give "A 21 u B 19".
                String contentText = string1 + " " + primaryValue + " " + unitText + " " + string2 + " " + secondaryValue;
                String detailLines = AppConfig.summaryText + "\n" + AppConfig.detailText;

                int iconRes1 = AppConfig.largeIconRes;

                Context context3 = this.getBaseContext();
                Drawable drawable = null;
                // A missing resource leaves the drawable null, which skips the large icon instead
                // of failing the whole notification.
                try { drawable = AppCompatResources.getDrawable(context3, iconRes1); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm = null;
                if (drawable!=null) {
                    // The intrinsic height is passed for both dimensions, so the requested bitmap
                    // is square and sized by the drawable's height.
                    bm = WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(contentText);
                // Small icon, large icon and subtext come from the same AppConfig fields in every
                // layout, so only the content and expanded text differ between cases.
                builder.setSubText(AppConfig.colorValue);
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                // The expanded view repeats the collapsed line and then adds the summary/detail
                // pair on the lines below.
                bigTextStyle.bigText(contentText + "\n" + detailLines);
                builder.setStyle(bigTextStyle);

                break;


            // Layout 1 has eight expanded lines taken from every third index of the StringDefaults
            // arrays, from 2 through 23. Each of keys, hints and labels therefore needs at least
            // 24 entries.
            case 1:

                int iconRes2 = AppConfig.largeIconRes;

                Context context4 = this.getBaseContext();
                Drawable drawable2 = null;
                try { drawable2 = AppCompatResources.getDrawable(context4, iconRes2); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm2 = null;
                if (drawable2!=null) {
                    bm2 = WeatherUtils.drawableToBitmap(drawable2, drawable2.getIntrinsicHeight(), drawable2.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm2);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                // Unlike layout 0, this layout and layouts 2 to 6 use just the summary text as the
                // collapsed content.
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                // Each expanded line has the shape key, unit, hint, unit, label. With unit "u",
                // index 5 gives keys[5] + " u " + hints[5] + " u " + labels[5].
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                bigTextStyle.bigText(StringDefaults.keys[2] + " " + this.getUnit() + " " + StringDefaults.hints[2] + " " + this.getUnit() + " " + StringDefaults.labels[2]
                        + "\n" + StringDefaults.keys[5] + " " + this.getUnit() + " " + StringDefaults.hints[5] + " " + this.getUnit() + " " + StringDefaults.labels[5]
                        + "\n" + StringDefaults.keys[8] + " " + this.getUnit() + " " + StringDefaults.hints[8] + " " + this.getUnit() + " " + StringDefaults.labels[8]
                        + "\n" + StringDefaults.keys[11] + " " + this.getUnit() + " " + StringDefaults.hints[11] + " " + this.getUnit() + " " + StringDefaults.labels[11]
                        + "\n" + StringDefaults.keys[14] + " " + this.getUnit() + " " + StringDefaults.hints[14] + " " + this.getUnit() + " " + StringDefaults.labels[14]
                        + "\n" + StringDefaults.keys[17] + " " + this.getUnit() + " " + StringDefaults.hints[17] + " " + this.getUnit() + " " + StringDefaults.labels[17]
                        + "\n" + StringDefaults.keys[20] + " " + this.getUnit() + " " + StringDefaults.hints[20] + " " + this.getUnit() + " " + StringDefaults.labels[20]
                        + "\n" + StringDefaults.keys[23] + " " + this.getUnit() + " " + StringDefaults.hints[23] + " " + this.getUnit() + " " + StringDefaults.labels[23]);
                builder.setStyle(bigTextStyle);

                break;


            // Layout 2 has seven expanded lines from indexes 0 to 6 of three parallel LabelTables
            // arrays, each line shaped like those of layout 1. Each array needs at least 7
            // entries.
            case 2:

                int iconRes3 = AppConfig.largeIconRes;

                Context context5 = this.getBaseContext();
                Drawable drawable3 = null;
                try { drawable3 = AppCompatResources.getDrawable(context5, iconRes3); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm3 = null;
                if (drawable3!=null) {
                    bm3 = WeatherUtils.drawableToBitmap(drawable3, drawable3.getIntrinsicHeight(), drawable3.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm3);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                bigTextStyle.bigText(LabelTables.labels12[0] + " " + this.getUnit() + " " + LabelTables.labels8[0] + " " + this.getUnit() + " " + LabelTables.labels6[0]
                        + "\n" + LabelTables.labels12[1] + " " + this.getUnit() + " " + LabelTables.labels8[1] + " " + this.getUnit() + " " + LabelTables.labels6[1]
                        + "\n" + LabelTables.labels12[2] + " " + this.getUnit() + " " + LabelTables.labels8[2] + " " + this.getUnit() + " " + LabelTables.labels6[2]
                        + "\n" + LabelTables.labels12[3] + " " + this.getUnit() + " " + LabelTables.labels8[3] + " " + this.getUnit() + " " + LabelTables.labels6[3]
                        + "\n" + LabelTables.labels12[4] + " " + this.getUnit() + " " + LabelTables.labels8[4] + " " + this.getUnit() + " " + LabelTables.labels6[4]
                        + "\n" + LabelTables.labels12[5] + " " + this.getUnit() + " " + LabelTables.labels8[5] + " " + this.getUnit() + " " + LabelTables.labels6[5]
                        + "\n" + LabelTables.labels12[6] + " " + this.getUnit() + " " + LabelTables.labels8[6] + " " + this.getUnit() + " " + LabelTables.labels6[6]);
                builder.setStyle(bigTextStyle);

                break;


            // Layout 3 has five expanded lines, each pairing a resource string with two static
            // text fields from a different helper class.
            case 3:

                int iconRes4 = AppConfig.largeIconRes;

                Context context6 = this.getBaseContext();
                Drawable drawable4 = null;
                try { drawable4 = AppCompatResources.getDrawable(context6, iconRes4); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm4 = null;
                if (drawable4!=null) {
                    bm4 = WeatherUtils.drawableToBitmap(drawable4, drawable4.getIntrinsicHeight(), drawable4.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm4);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());

                // These strings are loaded through ResultUtils rather than getResources. They are
                // not emitted in load order: string9's line comes before string8's.
                Context context7 = this.getBaseContext();
                String string5 = ResultUtils.loadString(context7, 2131886685);
                Context context8 = this.getBaseContext();
                String string6 = ResultUtils.loadString(context8, 2131886501);
                Context context9 = this.getBaseContext();
                String string7 = ResultUtils.loadString(context9, 2131886680);
                Context context10 = this.getBaseContext();
                String string8 = ResultUtils.loadString(context10, 2131886671);
                Context context11 = this.getBaseContext();
                String string9 = ResultUtils.loadString(context11, 2131886535);

                bigTextStyle.bigText(string5 + " " + this.getUnit() + " " + ApiKeys.locationText + " " + this.getUnit() + " " + ApiKeys.tempText
                        + "\n" + string6 + " " + this.getUnit() + " " + WeatherHelper.textF + " " + this.getUnit() + " " + WeatherHelper.textD
                        + "\n" + string7 + " " + this.getUnit() + " " + ResultUtils.windDescription + " " + this.getUnit() + " " + ResultUtils.tempDisplay
                        + "\n" + string9 + " " + this.getUnit() + " " + CurrentConditions.description + " " + this.getUnit() + " " + CurrentConditions.temperatureText
                        + "\n" + string8 + " " + this.getUnit() + " " + CurrentCard.conditionText + " " + this.getUnit() + " " + CurrentCard.tempText);
                builder.setStyle(bigTextStyle);

                break;



            // Layout 4 builds the expanded text from parallel ItemLists lists and drops rows whose
            // value shows nothing.
            case 4:

                int iconRes5 = AppConfig.largeIconRes;

                Context context12 = this.getBaseContext();
                Drawable drawable5 = null;
                try { drawable5 = AppCompatResources.getDrawable(context12, iconRes5); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm5 = null;
                if (drawable5!=null) {
                    bm5 = WeatherUtils.drawableToBitmap(drawable5, drawable5.getIntrinsicHeight(), drawable5.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm5);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                // Starts empty so the first kept row goes in without a leading newline. If every
                // row is skipped, the expanded text stays empty.
                String messageLines = "";

                // The loop bound comes from items2, while values, labels and suffixes are read
                // from items6, items4 and items7 at the same index. Those three lists must be at
                // least as long as items2.
                for (int i = 0; i < ItemLists.items2.size(); ++i) {
                    String string4 = (String) ItemLists.items6.get(i);
                    // Entries without a value are left out
                    switch (string4.hashCode()) {
                        // A hashCode switch followed by equals is how a string switch works. "0"
                        // hashes to 48 and "--" to 45*31+45 = 1440, and a match reaches continue,
                        // which skips the row. Any other value, including one with a colliding
                        // hash, falls through and is appended.
                        case 48:
                            if (string4.equals("0")) continue;
                            break;
                        case 1440:
                            if (string4.equals("--")) continue;
                            break;
                        case 1473788:
                            if (string4.equals("0,00")) continue;
                            break;
                        case 1475710:
                            if (string4.equals("0.00")) continue;
                            break;
                    }
                    // Each row reads label, unit, value and suffix, and kept rows are joined with
                    // newlines. Kept rows "x" and "y" give "x\ny".
                    if (messageLines.length() == 0) {
                        messageLines = ItemLists.items4.get(i) + " " + this.getUnit() + " " + ItemLists.items6.get(i) + " " + ItemLists.items7.get(i);
                    } else {
                        messageLines += "\n" + ItemLists.items4.get(i) + " " + this.getUnit() + " " + ItemLists.items6.get(i) + " " + ItemLists.items7.get(i);
                    }
                }

                // The style is created only after all rows are collected. Its big text holds just
                // those rows, without the summary shown when collapsed.
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                bigTextStyle.bigText(messageLines);
                builder.setStyle(bigTextStyle);

                break;


            // Layout 5 has seven expanded lines. Five pair a resource string with the first entry
            // of a StringTables array, and two consist only of the unit.
            case 5:

                int iconRes6 = AppConfig.largeIconRes;

                Context context13 = this.getBaseContext();
                Drawable drawable6 = null;
                try { drawable6 = AppCompatResources.getDrawable(context13, iconRes6); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm6 = null;
                if (drawable6!=null) {
                    bm6 = WeatherUtils.drawableToBitmap(drawable6, drawable6.getIntrinsicHeight(), drawable6.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm6);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                Context context14 = this.getBaseContext();
                String string10 = ResultUtils.loadString(context14, 2131886472);
                Context context15 = this.getBaseContext();
                String string11 = ResultUtils.loadString(context15, 2131886629);
                Context context16 = this.getBaseContext();
                String string12 = ResultUtils.loadString(context16, 2131886630);
                Context context17 = this.getBaseContext();
                String string13 = ResultUtils.loadString(context17, 2131886480);
                Context context18 = this.getBaseContext();
                String string14 = ResultUtils.loadString(context18, 2131886481);

                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                // Lines run string11, string12, unit-only, string10, unit-only, string13,
                // string14. With unit "u", each unit-only line reads "u u u".
                bigTextStyle.bigText(
                        string11 + " " + this.getUnit() + " " + StringTables.strings4[0]
                                + "\n" + string12 + " " + this.getUnit() + " " + StringTables.strings5[0]
                                + "\n" + this.getUnit() + " " + this.getUnit() + " " + this.getUnit()
                                + "\n" + string10 + " " + this.getUnit() + " " + StringTables.strings2[0]
                                + "\n" + this.getUnit() + " " + this.getUnit() + " " + this.getUnit()
                                + "\n" + string13 + " " + this.getUnit() + " " + StringTables.strings8[0]
                                + "\n" + string14 + " " + this.getUnit() + " " + StringTables.strings9[0]
                );
                builder.setStyle(bigTextStyle);

                break;


            // Layout 6 has two expanded lines, each the unit followed by one static field of c.
            case 6:

                int iconRes7 = AppConfig.largeIconRes;

                Context context19 = this.getBaseContext();
                Drawable drawable7 = null;
                try { drawable7 = AppCompatResources.getDrawable(context19, iconRes7); } catch (Resources.NotFoundException ignore) {}
                Bitmap bm7 = null;
                if (drawable7!=null) {
                    bm7 = WeatherUtils.drawableToBitmap(drawable7, drawable7.getIntrinsicHeight(), drawable7.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    builder.setLargeIcon(bm7);
                }

                builder.setSmallIcon(AppConfig.smallIconRes);
                builder.setContentTitle(this.getTitle());
                builder.setContentText(AppConfig.summaryText);
                builder.setSubText(AppConfig.colorValue);
                bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(this.getTitle());
                bigTextStyle.bigText(this.getUnit() + " " + c.a + "\n" + this.getUnit() + " " + c.b);
                builder.setStyle(bigTextStyle);

                break;


        }

        // If the stored value is outside 0 to 6, no case runs and the builder carries only the
        // base settings from the top of this method. The fixed ID 2 makes each call replace the
        // previous notification rather than add another.
        this.startForeground(2, builder.build());
        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // pass a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Computed on every call from the base context by DateFormatter. Each layout calls it twice,
     * once for the collapsed title and once for the expanded title.
     */
    public final String getTitle() {
        Context base = this.getBaseContext();
        return DateFormatter.format(base);
    }

    /**
     * The first call forces the lazy value, and later calls return the cached result. The cast is
     * needed because the Lazy field is declared without a type argument.
     */
    public final String getUnit() {
        return (String)this.unit.getValue();
    }

}
