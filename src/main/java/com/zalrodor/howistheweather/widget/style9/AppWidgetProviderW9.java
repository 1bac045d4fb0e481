/*
 * Draws widget style 9, the place plus five days of sun and moon times, from AppPreferences,
 * LabelTables, StringTables and the saved WidgetStyleSettings. onUpdate, onAppWidgetOptionsChanged
 * and the broadcast in onReceive each start a WidgetRefresher per widget id with two
 * UpdateCallback objects. The mode 0 callback reacts to the loading, done and failure states. The
 * mode 1 callback reacts to a Boolean. Both end in updateWidget or showError. updateWidget first
 * checks the subscription. With the subscription on, it fills a portrait and a landscape copy of
 * the layout through populateViews. Those copies get their colors from ThemeApplier once
 * applyBackground has built the background.
 */
package com.zalrodor.howistheweather.widget.style9;

import app.defaults.LabelTables;
import app.photos.AppPreferences;
import app.defaults.StringTables;
import app.defaults.LoadingState;
import app.defaults.DoneState;
import app.defaults.FailureState;
import app.defaults.WidgetRefresher;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Widget provider for style 9 (sun, moon and calendar). Every update path reads the WidgetStyleSettings that
 * ActivityW9 saves.
 */
public final class AppWidgetProviderW9 extends AppWidgetProvider {

    /**
     * Error layout: only the background, which opens ActivityMain when tap to open is on.
     */
    public static void showError(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Settings are read on each call, so the error layout follows the latest tap-to-open
        // choice. The 10 matches the value the other layouts of this style pass.
        WidgetStyleSettings prefs = WidgetSettings.companion.getSixthWidgetStyleSettings(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_w_error);
        // Tap to open comes from the settings here, but the subscribe layout below always passes
        // true.
        new WidgetRenderer(context.getApplicationContext(), 0).setBackgroundClick(remoteViews, prefs.getTapToOpenApp(), 10);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            // An exception from the host is dropped, so a failed delivery leaves the widget
            // unchanged.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a portrait layout (minimum width, maximum height) and a landscape layout (maximum
     * width, minimum height) from the options bundle and hands both to the host.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetStyleSettings settings = WidgetSettings.companion.getSixthWidgetStyleSettings(context);
        // Without the subscription the widget shows the subscribe layout, which opens the app.
        if (!settings.getSubsEnabled()) {
            // The subscribe layout is sent without size data and without the options bundle.
            RemoteViews subscribeViews = new RemoteViews(context.getPackageName(), 2131493137);
            new WidgetRenderer(context, 0).setBackgroundClick(subscribeViews, true, 10);
            try {
                appWidgetManager.updateAppWidget(appWidgetId, subscribeViews);
            } catch (Exception unused) {
            }
            // Returns here, so neither populateViews nor the two-layout update below runs.
            return;
        }
        // There are two copies of the same layout because each is filled with its own size before
        // the host picks one by orientation.
        RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w9);
        RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w9);
        Intrinsics.checkNotNullParameter(bundle, "options");
        // The portrait copy uses the narrowest width and tallest height in the options. The
        // landscape copy uses the widest width and lowest height, each read with
        // GradientHelper.readBundleDimension and its float argument.
        populateViews(context, portrait, GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth", 250f), GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 180f), true);
        populateViews(context, landscape, GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth", 400f), GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 110f), false);
        // The two-argument constructor takes the landscape layout first.
        RemoteViews remoteViews = new RemoteViews(landscape, portrait);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Fills one layout copy. Texts come first, then the background alpha. applyBackground then
     * gets this copy's size and a ThemeApplier that colors the icons, texts and divider, and the
     * background click is set last.
     */
    public final void populateViews(Context context, RemoteViews remoteViews, int width, int height, boolean portrait) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStyleSettings prefs = WidgetSettings.companion.getSixthWidgetStyleSettings(context);
        // The place, by the rule of the other styles' place views (as AppWidgetProviderW30).
        AppPreferences place = new AppPreferences(context);
        // An empty title shows nothing. If the detailed title or either detail is empty, the plain
        // title is shown. Only when all four are non-empty is the detailed title used. For
        // example, title "Lyon" with an empty second detail shows "Lyon".
        remoteViews.setTextViewText(R.id.w9_location, place.readTitle().length() == 0 ? ""
            : place.readDetailedTitle().length() == 0 || place.readFirstDetail().length() == 0
                || place.readSecondDetail().length() == 0 ? place.readTitle() : place.readDetailedTitle());
        // Five days of sunrise, sunset, moonrise and moonset.
        int[] dayIds = {R.id.w9_day1, R.id.w9_day2, R.id.w9_day3, R.id.w9_day4, R.id.w9_day5};
        int[] sunIds = {R.id.w9_sun1, R.id.w9_sun2, R.id.w9_sun3, R.id.w9_sun4, R.id.w9_sun5};
        int[] moonIds = {R.id.w9_moon1, R.id.w9_moon2, R.id.w9_moon3, R.id.w9_moon4, R.id.w9_moon5};
        for (int i = 0; i < 5; i++) {
            // Unlike the per-day loops that skip entry 0, this one reads entries 0 to 4.
            remoteViews.setTextViewText(dayIds[i], LabelTables.labels12[i]);
            // Each line joins two table entries with " / ". With "06:10" and "20:45" it reads
            // "06:10 / 20:45", and the moon line below is built the same way.
            remoteViews.setTextViewText(sunIds[i], StringTables.strings4[i] + " / " + StringTables.strings5[i]);
            remoteViews.setTextViewText(moonIds[i], StringTables.strings8[i] + " / " + StringTables.strings9[i]);
        }
        // The alpha comes from the saved transparency progress and is set before applyBackground
        // supplies the bitmap.
        WidgetRenderer.setAlpha(remoteViews, R.id.w9_background, prefs.getTransparencyProgress());
        widgetRenderer.applyBackground(remoteViews, prefs.getTheme(), prefs.getThemePosition(), prefs.getIconLumen(), prefs.getTextLumen(), prefs.getDividerLumen(), width, height, new ThemeApplier(context, remoteViews));
        widgetRenderer.setBackgroundClick(remoteViews, prefs.getTapToOpenApp(), 10);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // The base call runs first; after it, a null argument ends the refresh.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // The mode 0 callback goes to the refresher's constructor and the mode 1 callback to
        // reportCityState. Both carry this widget's id and options, so either can redraw it.
        new WidgetRefresher(context, new UpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new UpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w9");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w9");
        // The last widget of this style is gone: the alarm and notification state are brought in
        // line with the widgets that remain.
        if (context != null) {
            // The view model takes an Application, so the application context is cast to one.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w9");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Each widget id is refreshed with its own options bundle.
        for (int appWidgetId : appWidgetIds) {
            Bundle bundle = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Throws if the host returns no options for this id.
            Intrinsics.checkNotNull(bundle);
            new WidgetRefresher(context, new UpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new UpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW9.class));
        // A broadcast carrying this extra set to true refreshes every placed instance.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.9.update", false)) {
            // Redraws every placed instance found above; an empty array makes onUpdate do nothing.
            onUpdate(context, instance, appWidgetIds);
        }
    }

    /**
     * Applies background bitmap, icon, text and divider colors to the style-9 views.
     */
    public static final class ThemeApplier implements Function4 {
        /**
         * The icons are built from this context, and views is the layout copy that the colors are
         * written into.
         */
        public final Context context;
        public final RemoteViews views;

        public ThemeApplier(Context context, RemoteViews views) {
            this.context = context;
            this.views = views;
        }

        @Override
        public Object invoke(Object bitmapObject, Object iconColorObject, Object textColorObject, Object dividerColorObject) {
            // The caller must pass boxed Integers for the three colors and a Bitmap first; any
            // other type throws ClassCastException.
            int iconColor = (Integer) iconColorObject;
            int textColor = (Integer) textColorObject;
            int dividerColor = (Integer) dividerColorObject;
            views.setImageViewBitmap(R.id.w9_background, (Bitmap) bitmapObject);
            // Both icons are tinted with the single icon color.
            views.setImageViewIcon(R.id.w9_sun_icon, Icon.createWithResource(context, 2131231195).setTint(iconColor));
            views.setImageViewIcon(R.id.w9_moon_icon, Icon.createWithResource(context, 2131231099).setTint(iconColor));
            int[] textIds = {R.id.w9_location, R.id.w9_day1, R.id.w9_day2, R.id.w9_day3, R.id.w9_day4, R.id.w9_day5, R.id.w9_sun1, R.id.w9_sun2, R.id.w9_sun3, R.id.w9_sun4, R.id.w9_sun5, R.id.w9_moon1, R.id.w9_moon2, R.id.w9_moon3, R.id.w9_moon4, R.id.w9_moon5};
            // Every text view of the layout, place and all fifteen day texts, gets the same text
            // color.
            for (int id : textIds) {
                views.setTextColor(id, textColor);
            }
            // The divider is a plain view, so its color is set through setBackgroundColor by name.
            views.setInt(R.id.w9_divider, "setBackgroundColor", dividerColor);
            // Function4 expects a result, so Unit is returned.
            return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 takes the refresher's UiEvent, mode 1 its Boolean; both redraw or show the error.
     */
    public static final class UpdateCallback implements Function1 {
        public final AppWidgetProviderW9 provider;
        public final Context context;
        public final AppWidgetManager appWidgetManager;
        public final int appWidgetId;
        public final Bundle options;
        public final int mode;

        public UpdateCallback(AppWidgetProviderW9 provider, Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options, int mode) {
            this.provider = provider;
            this.context = context;
            this.appWidgetManager = appWidgetManager;
            this.appWidgetId = appWidgetId;
            this.options = options;
            this.mode = mode;
        }

        @Override
        public Object invoke(Object obj) {
            // In mode 0 the loading state also triggers a full redraw. Any object other than the
            // three known states is ignored.
            if (mode == 0) {
                if (obj instanceof LoadingState || obj instanceof DoneState) {
                    provider.updateWidget(context, appWidgetManager, appWidgetId, options);
                } else if (obj instanceof FailureState) {
                    AppWidgetProviderW9.showError(context, appWidgetManager, appWidgetId);
                }
            } else if ((Boolean) obj) {
                provider.updateWidget(context, appWidgetManager, appWidgetId, options);
            } else {
                AppWidgetProviderW9.showError(context, appWidgetManager, appWidgetId);
            }
            return Unit.INSTANCE;
        }
    }
}
