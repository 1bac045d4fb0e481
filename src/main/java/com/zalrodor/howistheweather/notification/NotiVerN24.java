/*
 * Runs as a started foreground service that posts one notification of weather text, laid out
 * according to a mode integer read from AppPreferences. onStartCommand first makes a silent,
 * maximum-priority builder. A switch on the mode then picks one of seven layouts, 0 to 6. Each
 * layout sets the same large and small icons, a title from getCityName and the AppConfig subtext,
 * then fills an expanded BigTextStyle body from string resources and static fields held in other
 * classes. The finished notification is posted through startForeground on every start command.
 */
package com.zalrodor.howistheweather.notification;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.defaults.StringDefaults;
import app.defaults.ItemLists;
import app.defaults.LabelTables;
import app.defaults.StringTables;

import notification.ApiKeys;

import app.util2.DateFormatter;


import app.weather.util.WeatherUtils;

import results.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import app.photos.AppPreferences;

import provider.ServiceLazyProvider;

import androidx.appcompat.content.res.AppCompatResources;

import config.AppConfig;

import app.weather.util2.WeatherHelper;

import app.weather3.CurrentCard;

import com.zalrodor.howistheweather.R;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModelProvider;

public final class NotiVerN24 extends Service {

    /**
     * Both lazies are resolved on first use and then cached, so the AppPreferences object is built
     * once. readIntB is still called again on each start command.
     */
    public final Lazy preferences = LazyKt.lazy(new ServiceLazyProvider(this, 0));
    public final Lazy unitSymbol = LazyKt.lazy(new ServiceLazyProvider(this, 1));

    /**
     * Returning null means clients cannot bind; the service is driven only through start commands.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The text is whatever DateFormatter.format returns for the base context. Each layout calls
     * this twice, once for the collapsed title and once for the expanded title.
     */
    public final String getCityName() {
        Context context = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
        return DateFormatter.format(context);
    }

    /**
     * Returns the cached lazy value, so every call while building one body inserts the same
     * string.
     */
    public final String getUnitSymbol() {
        return (String) this.unitSymbol.getValue();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A new builder is made on each start command, so nothing carries over from the previous
        // notification. On platform levels with notification channels, it is shown only if a
        // channel with this id has been registered.
        NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(this, "HowIsTheWeatherServiceChannel");
        notificationBuilder2.setShowWhen(false);
        // 2 is NotificationCompat.PRIORITY_MAX; combined with setSilent, the notification ranks
        // high but makes no sound or vibration when it is reposted.
        notificationBuilder2.setPriority(2);
        notificationBuilder2.setSilent(true);
        // Shared by all cases, but only one case runs per call. It is null when that case starts
        // and stays null if the resource lookup throws.
        Drawable drawable = null;

        // Values 0 to 6 select a layout. Any other value matches no case, and the notification is
        // posted with only the three settings made above.
        switch ((((AppPreferences) preferences.getValue()).readIntB())) {
            case 0:
                Context labelContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(labelContext, "getBaseContext(...)");
                String label = labelContext.getResources().getString(2131886447);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                Context labelContext2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(labelContext2, "getBaseContext(...)");
                String label2 = labelContext2.getResources().getString(2131886468);
                Intrinsics.checkNotNullExpressionValue(label2, "getString(...)");
                // Collapsed line built from two string resources and two AppConfig values. With
                // firstValue 20 and secondValue 12, it reads label, 20, the unit symbol, label2,
                // 12, each separated by a single space.
                String string = label + " " + AppConfig.firstValue + " " + getUnitSymbol() + " " + label2 + " " + AppConfig.secondValue;
                String string2 = AppConfig.contentText + "\n" + AppConfig.detailText;
                int i = AppConfig.largeIconRes;
                Context context = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                try {
                    // A missing resource id raises NotFoundException, which is caught so the
                    // notification is still posted, only without a large icon.
                    drawable = AppCompatResources.getDrawable(context, i);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    // Rasterises the drawable at its intrinsic width and height into an ARGB_8888
                    // Bitmap, the type setLargeIcon takes here.
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                // The small icon is set whether or not the large icon loaded.
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setContentText(string);
                notificationBuilder2.setSubText(AppConfig.subText);

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.setBigContentTitle(getCityName());
                // Expanding shows the collapsed line again, followed by contentText and detailText
                // on their own lines.
                style.bigText(string + "\n" + string2);
                notificationBuilder2.setStyle(style);
                break;

            case 1:
                String[] firstDefaults = StringDefaults.keys;
                int i2 = AppConfig.largeIconRes;
                Context context2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context2, i2);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                // In layouts 1 to 6 the collapsed text is AppConfig.contentText alone; only layout
                // 0 builds a collapsed line from values.
                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setSubText(AppConfig.subText);

                // Eight rows from every third index of three parallel arrays: 2, 5, 8 and so on up
                // to 23. Each row reads key, unit, hint, unit, label. Each array therefore needs
                // at least 24 entries, or the index access throws.
                String string6 = StringDefaults.keys[2] + " " + getUnitSymbol() + " " + StringDefaults.hints[2] + " " + getUnitSymbol() + " " + StringDefaults.labels[2] + "\n" +
                        StringDefaults.keys[5] + " " + getUnitSymbol() + " " + StringDefaults.hints[5] + " " + getUnitSymbol() + " " + StringDefaults.labels[5] + "\n" +
                        StringDefaults.keys[8] + " " + getUnitSymbol() + " " + StringDefaults.hints[8] + " " + getUnitSymbol() + " " + StringDefaults.labels[8] + "\n" +
                        StringDefaults.keys[11] + " " + getUnitSymbol() + " " + StringDefaults.hints[11] + " " + getUnitSymbol() + " " + StringDefaults.labels[11] + "\n" +
                        StringDefaults.keys[14] + " " + getUnitSymbol() + " " + StringDefaults.hints[14] + " " + getUnitSymbol() + " " + StringDefaults.labels[14] + "\n" +
                        StringDefaults.keys[17] + " " + getUnitSymbol() + " " + StringDefaults.hints[17] + " " + getUnitSymbol() + " " + StringDefaults.labels[17] + "\n" +
                        StringDefaults.keys[20] + " " + getUnitSymbol() + " " + StringDefaults.hints[20] + " " + getUnitSymbol() + " " + StringDefaults.labels[20] + "\n" +
                        StringDefaults.keys[23] + " " + getUnitSymbol() + " " + StringDefaults.hints[23] + " " + getUnitSymbol() + " " + StringDefaults.labels[23];

                NotificationCompat.BigTextStyle style6 = new NotificationCompat.BigTextStyle();
                style6.setBigContentTitle(getCityName());
                style6.bigText(string6);
                notificationBuilder2.setStyle(style6);
                break;

            case 2:
                String[] firstLabels = LabelTables.labels1;
                int i3 = AppConfig.largeIconRes;
                Context context3 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context3, i3);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setSubText(AppConfig.subText);

                // Seven rows, indexes 0 to 6, each taking labels12, labels8 and labels6 in that
                // order. All three arrays need at least seven entries.
                String string7 = LabelTables.labels12[0] + " " + getUnitSymbol() + " " + LabelTables.labels8[0] + " " + getUnitSymbol() + " " + LabelTables.labels6[0] + "\n" +
                        LabelTables.labels12[1] + " " + getUnitSymbol() + " " + LabelTables.labels8[1] + " " + getUnitSymbol() + " " + LabelTables.labels6[1] + "\n" +
                        LabelTables.labels12[2] + " " + getUnitSymbol() + " " + LabelTables.labels8[2] + " " + getUnitSymbol() + " " + LabelTables.labels6[2] + "\n" +
                        LabelTables.labels12[3] + " " + getUnitSymbol() + " " + LabelTables.labels8[3] + " " + getUnitSymbol() + " " + LabelTables.labels6[3] + "\n" +
                        LabelTables.labels12[4] + " " + getUnitSymbol() + " " + LabelTables.labels8[4] + " " + getUnitSymbol() + " " + LabelTables.labels6[4] + "\n" +
                        LabelTables.labels12[5] + " " + getUnitSymbol() + " " + LabelTables.labels8[5] + " " + getUnitSymbol() + " " + LabelTables.labels6[5] + "\n" +
                        LabelTables.labels12[6] + " " + getUnitSymbol() + " " + LabelTables.labels8[6] + " " + getUnitSymbol() + " " + LabelTables.labels6[6];

                NotificationCompat.BigTextStyle style7 = new NotificationCompat.BigTextStyle();
                style7.setBigContentTitle(getCityName());
                style7.bigText(string7);
                notificationBuilder2.setStyle(style7);
                break;

            case 3:
                int i4 = AppConfig.largeIconRes;
                Context context4 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context4, i4);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setSubText(AppConfig.subText);

                Context baseContext = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // The five resource strings label the rows. The body uses them in the order
                // weatherWind, weatherPressure, weatherVisibility, weatherTemp, weatherHumidity,
                // which differs from the load order here. To change a row, follow the variable,
                // not its position.
                String y = ResultUtils.loadString(baseContext, R.string.weatherPressure);

                Context baseContext2 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
                String y2 = ResultUtils.loadString(baseContext2, R.string.weatherTemp);

                Context baseContext3 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
                String y3 = ResultUtils.loadString(baseContext3, R.string.weatherVisibility);

                Context baseContext4 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext4, "getBaseContext(...)");
                String itemValue = ResultUtils.loadString(baseContext4, R.string.weatherHumidity);

                Context baseContext5 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext5, "getBaseContext(...)");
                String itemValue2 = ResultUtils.loadString(baseContext5, R.string.weatherWind);

                // Each row pairs one of those labels with two static text fields from one class,
                // each field preceded by the unit symbol. Rows are joined by newlines, with none
                // after the last.
                String string8 = itemValue2 + " " + getUnitSymbol() + " " + ApiKeys.locationText + " " + getUnitSymbol() + " " + ApiKeys.tempText + "\n" +
                        y + " " + getUnitSymbol() + " " + WeatherHelper.textF + " " + getUnitSymbol() + " " + WeatherHelper.textD + "\n" +
                        y3 + " " + getUnitSymbol() + " " + ResultUtils.windDescription + " " + getUnitSymbol() + " " + ResultUtils.tempDisplay + "\n" +
                        y2 + " " + getUnitSymbol() + " " + com.bumptech.glide.CurrentConditions.description + " " + getUnitSymbol() + " " + com.bumptech.glide.CurrentConditions.temperatureText + "\n" +
                        itemValue + " " + getUnitSymbol() + " " + CurrentCard.conditionText + " " + getUnitSymbol() + " " + CurrentCard.tempText;

                NotificationCompat.BigTextStyle style8 = new NotificationCompat.BigTextStyle();
                style8.setBigContentTitle(getCityName());
                style8.bigText(string8);
                notificationBuilder2.setStyle(style8);
                break;

            case 4:
                int i5 = AppConfig.largeIconRes;
                Context context5 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context5, i5);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setSubText(AppConfig.subText);

                // Starts empty, so the first kept entry is added without a leading newline and
                // each later one gets one.
                String str3 = "";
                // The loop bound comes from items2, but values are read from items4, items6 and
                // items7 at the same index. Those three lists must be at least as long as items2.
                int size = ItemLists.items2.size();
                for (int i6 = 0; i6 < size; i6++) {
                    // Entries must be non-null because equals is called on them. With items6
                    // values "0", "5", "--", "7", only indexes 1 and 3 are kept and the body has
                    // two lines. If every value is filtered out, the expanded body is empty.
                    String str5 = (String) ItemLists.items6.get(i6);
                    // entries whose value is zero or missing are left out
                    if (!str5.equals("0") && !str5.equals("--") && !str5.equals("0,00") && !str5.equals("0.00")) {
                        if (str3.length() == 0) {
                            str3 = ItemLists.items4.get(i6) + " " + getUnitSymbol() + " " + ItemLists.items6.get(i6) + " " + ItemLists.items7.get(i6);
                        } else {
                            str3 = str3 + "\n" + ItemLists.items4.get(i6) + " " + getUnitSymbol() + " " + ItemLists.items6.get(i6) + " " + ItemLists.items7.get(i6);
                        }
                    }
                }

                NotificationCompat.BigTextStyle style10 = new NotificationCompat.BigTextStyle();
                style10.setBigContentTitle(getCityName());
                style10.bigText(str3);
                notificationBuilder2.setStyle(style10);
                break;

            case 5:
                int i7 = AppConfig.largeIconRes;
                Context context6 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context6, i7);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setSubText(AppConfig.subText);

                Context baseContext6 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext6, "getBaseContext(...)");
                String weatherNomin = ResultUtils.loadString(baseContext6, R.string.weatherNomin);

                Context baseContext7 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext7, "getBaseContext(...)");
                String weatherWindSpeed = ResultUtils.loadString(baseContext7, R.string.weatherWindSpeed);

                Context baseContext8 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext8, "getBaseContext(...)");
                String weatherWindDeg = ResultUtils.loadString(baseContext8, R.string.weatherWindDeg);

                Context baseContext9 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext9, "getBaseContext(...)");
                String weatherCloudiness = ResultUtils.loadString(baseContext9, R.string.weatherCloudiness);

                Context baseContext10 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext10, "getBaseContext(...)");
                String weatherPrecipp = ResultUtils.loadString(baseContext10, R.string.weatherPrecipp);

                String[] firstStrings = StringTables.strings1;
                // Three unit symbols joined by spaces and used twice as filler rows. In the
                // seven-line body, rows 1, 2, 4, 6 and 7 carry labels and rows 3 and 5 hold this
                // filler.
                String unitLine = getUnitSymbol() + " " + getUnitSymbol() + " " + getUnitSymbol();
                // Each labelled row shows only entry 0 of a different StringTables array.
                String string14 = weatherWindSpeed + " " + getUnitSymbol() + " " + StringTables.strings4[0] + "\n" +
                        weatherWindDeg + " " + getUnitSymbol() + " " + StringTables.strings5[0] + "\n" +
                        unitLine + "\n" +
                        weatherNomin + " " + getUnitSymbol() + " " + StringTables.strings2[0] + "\n" +
                        unitLine + "\n" +
                        weatherCloudiness + " " + getUnitSymbol() + " " + StringTables.strings8[0] + "\n" +
                        weatherPrecipp + " " + getUnitSymbol() + " " + StringTables.strings9[0];

                NotificationCompat.BigTextStyle style12 = new NotificationCompat.BigTextStyle();
                style12.setBigContentTitle(getCityName());
                style12.bigText(string14);
                notificationBuilder2.setStyle(style12);
                break;

            case 6:
                int i8 = AppConfig.largeIconRes;
                Context context7 = getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context7, "getBaseContext(...)");
                try {
                    drawable = AppCompatResources.getDrawable(context7, i8);
                } catch (Resources.NotFoundException e) {
                    // left without a large icon
                }
                if (drawable != null) {
                    notificationBuilder2.setLargeIcon(WeatherUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
                }
                notificationBuilder2.setSmallIcon(AppConfig.smallIconRes);

                notificationBuilder2.setContentTitle(getCityName());
                notificationBuilder2.setContentText(AppConfig.contentText);
                notificationBuilder2.setSubText(AppConfig.subText);

                // Two lines, each the unit symbol followed by one static field; this layout has no
                // row labels.
                String string15 = getUnitSymbol() + " " + com.bumptech.glide.c.a + "\n" + getUnitSymbol() + " " + com.bumptech.glide.c.b;

                NotificationCompat.BigTextStyle style13 = new NotificationCompat.BigTextStyle();
                style13.setBigContentTitle(getCityName());
                style13.bigText(string15);
                notificationBuilder2.setStyle(style13);
                break;
        }

        // The notification id is fixed at 1, so each later start command replaces the shown
        // notification instead of adding another.
        startForeground(1, notificationBuilder2.build());
        // 1 is Service.START_STICKY, so the system may recreate the service after killing it and
        // call onStartCommand with a null intent. The intent is never read, so that call takes the
        // same path.
        return 1;
    }

    /**
     * Equals the mode value that selects layout 0 in onStartCommand.
     */
    public static final int DEFAULT_MODE = 0;
}
