/*
 * Supplies rows for a collection widget from RemoteViews kept in the shared RemoteViewsHolder
 * list. onDataSetChanged hands two WidgetFlowCallback objects to a WidgetRefresher. addViews
 * builds one RemoteViews per call, fills it through populateView and appends it to the list.
 * getCount, getViewAt and getItemId read that list and onDestroy empties it, so rows accumulate
 * across addViews calls until the factory is destroyed.
 */
package app.widget3;

import app.config.AppConfig;
import app.defaults.StringTables;
import app.defaults.WidgetRefresher;
import app.photos.AppPreferences;
import kotlin.collections.CollectionsKt;
import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.cache.RemoteViewsHolder;
import kotlin.LazyKt;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23;

import java.util.ArrayList;

public final class WidgetItemFactory implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    public final Intent intent;

    public WidgetItemFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public static final kotlin.Lazy cache = LazyKt.lazy(() -> "");

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Empties the shared holder list so a later pass starts again from zero rows.
        RemoteViewsHolder.getViews().clear();
    }

    @Override
    public void onDataSetChanged() {
        // Callbacks 0 and 1 are separate instances: the first goes to the refresher's constructor,
        // the second to reportSecondaryKeyState.
        var flow = new WidgetFlowCallback(this, 0);
        var refresher = new WidgetRefresher(context, flow);
        flow = new WidgetFlowCallback(this, 1);
        refresher.reportSecondaryKeyState(flow);
    }

    // Fills one list item: title, description, click intent and the rendered background.
    public final void populateView(RemoteViews views, int width, int height, int widgetId,
                                   boolean useDynamicBg) {
        GradientHelper helper = WidgetSettings.companion;
        WidgetStyleSettings style = helper.getThirdWidgetStyleSettings(context);
        var renderer = new WidgetRenderer(context, 0);
        // widgetId indexes these four-entry lists, so it must be 0 to 3; icons always reach the
        // combiner, while titles and descriptions are read only in the static branch.
        ArrayList<Integer> icons = CollectionsKt.arrayListOf(new Integer[]{
                2131231195,
                2131231196,
                2131231099,
                2131231100
        });
        ArrayList<Integer> titles = CollectionsKt.arrayListOf(new Integer[]{
                2131886629,
                2131886630,
                2131886480,
                2131886481
        });
        ArrayList<String> descriptions = CollectionsKt.arrayListOf(new String[]{
                StringTables.strings4[0],
                StringTables.strings5[0],
                StringTables.strings8[0],
                StringTables.strings9[0]
        });
        CharSequence description;
        if (useDynamicBg) {
            var repository = new AppPreferences(context);
            String text = null;
            // Text is set only when B is non-empty; then an empty C, D or E keeps B, otherwise C
            // wins. For example, B "x", C "y" and D "" give "x"; with D and E filled it gives "y";
            // an empty B gives "".
            if (repository.readTextB().length() != 0) {
                text = repository.readTextC().length() == 0 ||
                        repository.readTextD().length() == 0 ||
                        repository.readTextE().length() == 0 ? repository.readTextB() :
                        repository.readTextC();
            }
            if (text == null) {
                text = "";
            }
            views.setTextViewText(2131297430, text);
            description = AppConfig.EMPTY_TEXT;
        } else {
            // For example, widgetId 2 reads the third title and strings8[0]; widgetId 4 throws
            // IndexOutOfBoundsException.
            int strId = titles.get(widgetId);
            String string = context.getResources().getString(strId);
            views.setTextViewText(2131297430, string);
            description = descriptions.get(widgetId);
        }
        views.setTextViewText(2131297411, description);

        Intent modeIntent = this.intent;
        // Without an intent the row gets no click fill-in; a fill-in only merges into a
        // pending-intent template set on the collection view.
        if (modeIntent != null) {
            views.setOnClickFillInIntent(android.R.id.background, modeIntent);
        }
        // width and height are the sizes measured in addViews; the combiner gets the views, the
        // mode flag, this factory, the icon ids and widgetId for the bitmap step.
        renderer.applyTintedBackground(
                views,
                style.getTheme(),
                style.getThemePosition(),
                style.getIconLumen(),
                style.getTextLumen(),
                style.getDividerLumen(),
                width,
                height,
                new WidgetBitmapCombiner(views, useDynamicBg, this, icons, widgetId)
        );
    }

    public final void addViews(int widgetId, boolean useDynamicBg, boolean isSmallMode) {
        RemoteViews views;
        // Small mode builds two variants and joins them with the landscape/portrait constructor;
        // otherwise a single plain layout is stored without populateView.
        if (isSmallMode) {
            var appWidgetManager = AppWidgetManager.getInstance(context);
            var appWidgetProvider = new ComponentName(context, AppWidgetProviderW23.class);
            var remoteViewsA = new RemoteViews(context.getPackageName(), 2131493098);
            var remoteViewsB = new RemoteViews(context.getPackageName(), 2131493098);

            // Every pass refills the same two RemoteViews, so the last widget id returned decides
            // their sizes; with no placed widgets both stay unfilled.
            for (var appWidgetId : appWidgetManager.getAppWidgetIds(appWidgetProvider)) {
                var appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);

                // Variant A pairs minimum width with maximum height, and B pairs maximum width
                // with minimum height, matching their portrait and landscape roles below.
                int mW = GradientHelper.readBundleDimension(appWidgetOptions,
                        "appWidgetMinWidth", 108.0F
                );

                int mH = GradientHelper.readBundleDimension(appWidgetOptions,
                        "appWidgetMaxHeight", 84.0F
                );

                int mBW = GradientHelper.readBundleDimension(appWidgetOptions,
                        "appWidgetMaxWidth", 233.0F
                );

                int mBH = GradientHelper.readBundleDimension(appWidgetOptions,
                        "appWidgetMinHeight", 35.0F
                );

                populateView(remoteViewsA, mW, mH, widgetId, useDynamicBg);

                populateView(remoteViewsB, mBW, mBH, widgetId, useDynamicBg);
            }
            // The first argument is the landscape layout and the second the portrait one.
            views = new RemoteViews(remoteViewsB, remoteViewsA);
        } else {
            views = new RemoteViews(context.getPackageName(), 2131493059);
        }
        // The view is appended rather than replaced, so each call adds one row to getCount.
        RemoteViewsHolder.getViews().add(views);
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
    public long getItemId(int itemId) {
        // Past the end, the id of a fresh loading layout is returned; ids are layout ids, so rows
        // built from one layout share an id.
        return (RemoteViewsHolder.getViews().size() > itemId
                ? (RemoteViews) RemoteViewsHolder.getViews().get(itemId)
                : new RemoteViews(context.getPackageName(), 2131493059)
        ).getLayoutId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return RemoteViewsHolder.getViews().size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Positions beyond the list get a new loading-layout view instead of an exception.
        return RemoteViewsHolder.getViews().size() > position
                ? (RemoteViews) RemoteViewsHolder.getViews().get(position)
                : new RemoteViews(context.getPackageName(), 2131493059);
    }
}
