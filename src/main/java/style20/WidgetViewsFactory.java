package style20;

import app.defaults.ItemLists;
import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;
import app.widget.callbacks2.ListSupplier;
import app.widget.callbacks2.W20SettingsCallback;
import app.widget.callbacks2.WidgetBitmapCallback;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Supplies the cards of the style-20 stack: one card per detail whose value is set (icon from
 * items1, title from items2, value from items6, unit from items7), plus the first card again at the
 * end. The cards are kept in the static list of lazyInstance, which W20SettingsCallback rebuilds.
 */
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final Lazy lazyInstance = LazyKt.lazy(new ListSupplier(0));
    public final Context context;
    public final Intent intent;

    public WidgetViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public static ArrayList rows() {
        return (ArrayList) lazyInstance.getValue();
    }

    /**
     * Appends the card for detail i. Without data (ready false) the bare placeholder row is added.
     */
    public final void addItem(int i, boolean plainIcon, boolean ready) {
        RemoteViews views;
        if (ready) {
            // Portrait takes the widget's min width and max height, landscape its max width and min height.
            Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(intent != null ? intent.getIntExtra("appWidgetId", 0) : 0);
            RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w20_item);
            RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w20_item);
            fillItem(portrait, i, plainIcon, GradientHelper.readBundleDimension(options, "appWidgetMinWidth", 108.0f), GradientHelper.readBundleDimension(options, "appWidgetMaxHeight", 84.0f));
            fillItem(landscape, i, plainIcon, GradientHelper.readBundleDimension(options, "appWidgetMaxWidth", 233.0f), GradientHelper.readBundleDimension(options, "appWidgetMinHeight", 35.0f));
            views = new RemoteViews(landscape, portrait);
        } else {
            views = new RemoteViews(context.getPackageName(), 2131493059);
        }
        rows().add(views);
    }

    /**
     * Fills the card for detail i: its texts, the click fill-in, and, in the style's saved theme and lumens (the settings
     * ActivityW20 saves), the width by height background, the tinted icon and the text colour (WidgetBitmapCallback).
     */
    public final void fillItem(RemoteViews views, int i, boolean plainIcon, int width, int height) {
        WidgetStyleSettings settings = WidgetSettings.companion.getFirstWidgetStyleSettings(context);
        views.setTextViewText(R.id.position_index, String.valueOf(ItemLists.items2.get(i)));
        views.setTextViewText(R.id.temperature_value, String.valueOf(ItemLists.items6.get(i)));
        views.setTextViewText(R.id.temperature_min_value, String.valueOf(ItemLists.items7.get(i)));
        // A detail without a unit (wind direction) shows no empty unit line.
        views.setViewVisibility(R.id.temperature_min_value, String.valueOf(ItemLists.items7.get(i)).isEmpty() ? View.GONE : View.VISIBLE);
        // The fill-in intent carries the card position; MainFragmentTask reads none for style 20 (no sheet opens).
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.zalrodor.howistheweather.widget.style.20.position", i);
            views.setOnClickFillInIntent(android.R.id.background, fillIn);
        }
        new WidgetRenderer(context, 0).applyTintedBackground(views, settings.getTheme(), settings.getThemePosition(), settings.getIconLumen(),
                settings.getTextLumen(), settings.getDividerLumen(), width, height, new WidgetBitmapCallback(views, plainIcon, this, i));
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The cards are the current details: ready once the current conditions are loaded (the provider's own check).
        new WidgetRefresher(context, new W20SettingsCallback(this, 0)).reportCityState(new W20SettingsCallback(this, 1));
    }

    @Override
    public void onDestroy() {
        rows().clear();
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        return rows().size() > position ? (RemoteViews) rows().get(position) : new RemoteViews(context.getPackageName(), 2131493059);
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
