package app.widget.style10;

import app.defaults.StringTables;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.widget.bridge.WidgetStyleApplier;

import app.widget.callbacks2.ListSupplier;

import app.config.AppConfig;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stack factory of the style-10 widget: one card a day with the day's photo, date, moon phase,
 * moonrise and moonset. items and bitmaps are static, so they are shared with the provider, which
 * empties items before a new pass and fills bitmaps while it preloads the photos.
 */
public final class AppContextRef implements RemoteViewsService.RemoteViewsFactory {
    public static final ArrayList items = new ArrayList();
    public static final LinkedHashMap bitmaps = new LinkedHashMap();
    public static final Lazy lazyList = LazyKt.lazy(new ListSupplier(0));
    public final Context context;
    public final Intent intent;

    public AppContextRef(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * Fills one card for day i at the given size. The photo is keyed by the day's phase text, the
     * key the provider stored it under.
     */
    public final void fillItemView(RemoteViews remoteViews, int width, int height, int i) {
        Context context = this.context;
        WidgetStyleSettings settings = WidgetSettings.companion.getSeventhWidgetStyleSettings(context);
        Bitmap bitmap = (Bitmap) bitmaps.get(StringTables.strings1[i]);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.w10_item_image, bitmap);
        } else {
            remoteViews.setImageViewResource(R.id.w10_item_image, 0);
        }
        remoteViews.setTextViewText(2131296487, StringTables.strings10[i]);
        remoteViews.setTextViewText(2131296829, AppConfig.timeText);
        remoteViews.setTextViewText(2131297089, StringTables.strings2[i] + " " + StringTables.strings3[i]);
        remoteViews.setTextViewText(2131296935, StringTables.strings8[i]);
        remoteViews.setTextViewText(2131296937, context.getString(R.string.widget_w10_moonrise));
        remoteViews.setTextViewText(2131296945, StringTables.strings9[i]);
        remoteViews.setTextViewText(2131296947, context.getString(R.string.widget_w10_moonset));
        // The fill-in intent is merged into the provider's template, which opens the app.
        if (this.intent != null) {
            remoteViews.setOnClickFillInIntent(android.R.id.background, new Intent());
        }
        WidgetRenderer.setAlpha(remoteViews, 2131296371, settings.getTransparencyProgress());
        new WidgetRenderer(context, 0).applyBackground(remoteViews, settings.getTheme(), settings.getThemePosition(), settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(), width, height, new WidgetStyleApplier(remoteViews, this, 1));
    }

    /**
     * Rebuilds the seven cards. Portrait and landscape sizes come from the last placed widget.
     */
    public final void rebuildItems() {
        Context context = this.context;
        items.clear();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW10.class));
        int minWidth = 240, maxHeight = 190, maxWidth = 490, minHeight = 97;
        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (options == null) {
                continue;
            }
            minWidth = GradientHelper.readBundleDimension(options, "appWidgetMinWidth", 240.0f);
            maxHeight = GradientHelper.readBundleDimension(options, "appWidgetMaxHeight", 190.0f);
            maxWidth = GradientHelper.readBundleDimension(options, "appWidgetMaxWidth", 490.0f);
            minHeight = GradientHelper.readBundleDimension(options, "appWidgetMinHeight", 97.0f);
        }
        for (int i = 0; i < 7; i++) {
            RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w10_stack_item);
            RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w10_stack_item);
            fillItemView(portrait, minWidth, maxHeight, i);
            fillItemView(landscape, maxWidth, minHeight, i);
            items.add(new RemoteViews(landscape, portrait));
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        // An index past the end gets an empty card instead of throwing, in case the list was
        // emptied between getCount and this call.
        if (items.size() > i) {
            return (RemoteViews) items.get(i);
        }
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_w10_stack_item);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        rebuildItems();
    }

    @Override
    public final void onDestroy() {
        items.clear();
    }
}
