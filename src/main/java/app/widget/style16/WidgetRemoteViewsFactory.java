/*
 * Supplies the rows of a widget collection view. onDataSetChanged rebuilds one RemoteViews per
 * ItemLists entry that carries a value, and getCount and getViewAt serve that list to the host.
 * Each row takes its texts from ItemLists.items2, items5, items6 and items7 at the same index, and
 * its colors from WidgetRenderer through TintIconCallback.
 */
package app.widget.style16;

import kotlin.Lazy;

import weather2.ListFactory;

import app.defaults.ItemLists;

import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import com.zalrodor.howistheweather.R;

import lists.RemoteViewsCache;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import kotlin.LazyKt;

/**
 * Builds the widget list rows from ItemLists. The rows are kept in a list owned by this factory.
 */
public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds a lazily computed value from ListFactory(22); it is set up once when the class loads
     * and is shared by every instance.
     */
    public static final Lazy itemsLazy;
    public final Context context;
    public final Intent intent;
    private final List<RemoteViews> items = new ArrayList<>();

    static {
        ListFactory listFactory = new ListFactory(22);
        itemsLazy = LazyKt.lazy(listFactory);
    }

    public WidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override 
    public final void onDataSetChanged() {
        // The list is cleared first, so a rebuild never keeps rows from earlier data.
        // ItemLists.items2, items5, items6 and items7 must be at least as long as items1, which
        // sets the loop bound.
        this.items.clear();
        int size = ItemLists.items1.size();
        for (int i = 0; i < size; i++) {
            String strValue = (String) ItemLists.items6.get(i);
            // Rows without a real value are left out of the list.
            if (!(strValue.equals("0") || strValue.equals("--") || strValue.equals("0,00") || strValue.equals("0.00"))) {
                // Skipped entries shift list positions. For example, with items6 values 12, -- and
                // 7, only indexes 0 and 2 become rows 0 and 1. TintIconCallback still receives the
                // ItemLists index i, so each icon stays matched to its texts.
                RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131493077);
                WidgetStyleSettings settings = (WidgetStyleSettings) WidgetSettings.companion.getInstance(this.context).lazyIndex24.getValue();
                WidgetRenderer renderer = new WidgetRenderer(this.context, 0);

                remoteViews.setTextViewText(R.id.tvMain, (CharSequence) ItemLists.items2.get(i));
                remoteViews.setTextViewText(R.id.tvMainTitle, (CharSequence) ItemLists.items5.get(i));
                remoteViews.setTextViewText(R.id.tvValueTitle, (CharSequence) ItemLists.items6.get(i));
                remoteViews.setTextViewText(R.id.tvUnit, (CharSequence) ItemLists.items7.get(i));
                // An empty main title hides its view (8 is GONE), so the view takes no space;
                // otherwise the view is made visible (0).
                if (((CharSequence) ItemLists.items5.get(i)).length() == 0) {
                    remoteViews.setViewVisibility(R.id.tvMainTitle, 8);
                } else {
                    remoteViews.setViewVisibility(R.id.tvMainTitle, 0);
                }

                Intent intent = this.intent;
                // The fill-in intent is attached only when the factory was created with an intent.
                if (intent != null) {
                    remoteViews.setOnClickFillInIntent(android.R.id.background, intent);
                }

                renderer.applyColors(remoteViews, settings.getTheme(), settings.getThemePosition(), settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(), new TintIconCallback(this, i, remoteViews));

                this.items.add(remoteViews);
            }
        }
    }

    @Override 
    public final void onCreate() {
    }

    @Override 
    public final void onDestroy() {
        // Clears this factory's list when the factory is destroyed.
        this.items.clear();
    }

    @Override 
    public final int getCount() {
        return this.items.size();
    }

    @Override 
    public final RemoteViews getViewAt(int position) {
        // A position at or past the list size gets a separate fallback layout instead of an
        // IndexOutOfBoundsException.
        return this.items.size() > position ? (RemoteViews) this.items.get(position) : new RemoteViews(this.context.getPackageName(), 2131493059);
    }

    @Override 
    public final RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override 
    public final int getViewTypeCount() {
        return 1;
    }

    @Override 
    public final long getItemId(int position) {
        // The id is the row position, so each row reports its own id.
        return position;
    }

    @Override 
    public final boolean hasStableIds() {
        return true;
    }
}
