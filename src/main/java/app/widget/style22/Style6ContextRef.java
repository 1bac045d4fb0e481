package app.widget.style22;

import app.defaults.ActionHandler;
import app.defaults.WidgetRefresher;

import app.config.AppConfig;

import app.photos.AppPreferences;

import app.ui.MultiCallback;

import app.widget.callbacks2.ListSupplier;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import app.widget.bridge.WidgetStyleApplier;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.c;
import com.zalrodor.howistheweather.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Supplies the cards of the style-22 stack: one card per pollutant (level bar, name and value in its
 * colour, on the saved theme's background), then a last card with the place and the clock, as the preview
 * (WidgetListAdapter) shows them. The cards are kept in this factory's own list;
 * MultiCallback case 1 rebuilds them through updateItem.
 */
public final class Style6ContextRef implements RemoteViewsService.RemoteViewsFactory {
    public static final Lazy instance = LazyKt.lazy(new ListSupplier(5));
    /** The level bars of widget_w22_item, by level: 0 to 5, then the one for any other level. */
    static final int[] LEVEL_BARS = {R.id.w22_item_progress_0, R.id.w22_item_progress_1, R.id.w22_item_progress_2, R.id.w22_item_progress_3,
            R.id.w22_item_progress_4, R.id.w22_item_progress_5, R.id.w22_item_progress_other};
    public final Context context;
    public final Intent intent;
    private final ArrayList items = new ArrayList();

    public Style6ContextRef(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public static ArrayList rows() {
        return (ArrayList) instance.getValue();
    }

    /**
     * Appends the card for pollutant i of lists. Without data (ready false) the bare placeholder row
     * is added. The last card (last true) closes the stack with the place and the clock instead of the pollutant.
     */
    public final void updateItem(StackViewDataLists lists, int i, boolean last, boolean ready) {
        RemoteViews views;
        if (ready) {
            // As style 20's cards: each orientation drawn at the size of the widget this list belongs to (the adapter
            // intent's appWidgetId); portrait takes its min width and max height, landscape its max width and min height.
            Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(intent != null ? intent.getIntExtra("appWidgetId", 0) : 0);
            RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w22_item);
            RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w22_item);
            fillItemView(portrait, lists, i, GradientHelper.readBundleDimension(options, "appWidgetMinWidth", 108.0f), GradientHelper.readBundleDimension(options, "appWidgetMaxHeight", 84.0f));
            fillItemView(landscape, lists, i, GradientHelper.readBundleDimension(options, "appWidgetMaxWidth", 233.0f), GradientHelper.readBundleDimension(options, "appWidgetMinHeight", 35.0f));
            if (last) {
                fillPlaceView(portrait);
                fillPlaceView(landscape);
            }
            views = new RemoteViews(landscape, portrait);
        } else {
            views = new RemoteViews(context.getPackageName(), 2131493059);
        }
        items.add(views);
    }

    /** Card i at width by height: its texts, then the saved theme's background and colours (WidgetStyleApplier case 6), as the preview draws them. */
    public final void fillItemView(RemoteViews views, StackViewDataLists lists, int i, int width, int height) {
        // The bar of the pollutant's level (its drawable, as the preview's: levels 0 to 5, then any other), the others hidden.
        int level = ((Number) lists.progressDrawableList.get(i)).intValue();
        int shown = level >= 0 && level <= 5 ? level : 6;
        for (int k = 0; k < LEVEL_BARS.length; k++) views.setViewVisibility(LEVEL_BARS[k], k == shown ? View.VISIBLE : View.GONE);
        views.setProgressBar(LEVEL_BARS[shown], 100, ((Number) lists.progressList.get(i)).intValue(), false);
        views.setTextViewText(R.id.w22_item_title, (CharSequence) lists.titleList.get(i));
        views.setTextViewText(R.id.w22_item_value, String.valueOf(lists.valueList.get(i)));
        views.setTextColor(R.id.w22_item_value, ((Number) lists.valueColorList.get(i)).intValue());
        // A pollutant card (fillPlaceView turns the last one to the place); set each time, as a host reapplies a card to a recycled view.
        views.setViewVisibility(R.id.w22_item_pollution, View.VISIBLE);
        views.setViewVisibility(R.id.w22_item_location, View.GONE);
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.zalrodor.howistheweather.widget.style.22.position", i);
            views.setOnClickFillInIntent(android.R.id.background, fillIn);
        }
        WidgetStylePrefs prefs = WidgetSettings.companion.getSecondWidgetStylePrefs(context);
        new WidgetRenderer(context, 0).applyTintedBackground(views, prefs.readTheme(), prefs.readThemePosition(), prefs.readIconLumen(),
                prefs.readTextLumen(), prefs.readDividerLumen(), width, height, new WidgetStyleApplier(views, this, 6));
    }

    /** The last card, as the preview's: the pollutant hidden, the place (the custom place's name when its name and coordinates are all set) and a clock in the place's time zone. */
    public final void fillPlaceView(RemoteViews views) {
        views.setTextViewText(R.id.widget_style_applier_set_text_color_28, new AppPreferences(context).getWidgetPlaceName());
        views.setString(R.id.widget_style_applier_set_text_color_79, "setTimeZone", AppConfig.timeZone);
        views.setViewVisibility(R.id.w22_item_pollution, View.GONE);
        views.setViewVisibility(R.id.w22_item_location, View.VISIBLE);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        items.clear();
        // The same six pollutants, in the same order, as the configure preview of ActivityW22.
        ArrayList bands = new ArrayList();
        ArrayList levels = new ArrayList();
        ArrayList titles = new ArrayList();
        ArrayList values = new ArrayList();
        ArrayList colors = new ArrayList();
        int[] bandValues = {c.o, c.p, c.q, c.r, c.s, c.t};
        int[] levelValues = {c.c_2, c.d, c.e, c.f_2, c.g_2, c.h};
        int[] colorValues = {c.i, c.j, c.k, c.l_3, c.m, c.n};
        int[] titleIds = {2131886562, 2131886561, 2131886365, 2131886486, 2131886494, 2131886608};
        for (int i = 0; i < 6; i++) {
            bands.add(bandValues[i]);
            levels.add(levelValues[i]);
            titles.add(context.getString(titleIds[i]));
            values.add(String.valueOf(levelValues[i]));
            colors.add(colorValues[i]);
        }
        StackViewDataLists lists = new StackViewDataLists(bands, levels, titles, values, colors);
        // Ready once the air quality is loaded (its description, as style 11 checks); a placed style 22 has it fetched.
        new WidgetRefresher(context, new ActionHandler(2, context)).reportPrimaryKeyState((Function1) new MultiCallback(this, 1, lists));
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        return items.size() > position ? (RemoteViews) items.get(position) : new RemoteViews(context.getPackageName(), 2131493059);
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), 2131493059);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
