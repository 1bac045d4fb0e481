package style21;

import app.defaults.StringDefaults;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalrodor.howistheweather.R;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import kotlin.Unit;

/**
 * Supplies the rows of the style-21 list: every third hour of the 24 hourly slots (2, 5, 8, ...),
 * as the configure preview of ActivityW21 shows them, each with its icon, time and temperature,
 * on the saved theme's background and in its text colour, as the preview draws them.
 */
public final class Style21ViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;

    public Style21ViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return StringDefaults.counts.length / 3;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Row n shows hourly slot 3n + 2.
        int slot = position * 3 + 2;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_w21_item);
        views.setImageViewResource(R.id.w21_item_icon, StringDefaults.counts[slot]);
        views.setTextViewText(R.id.w21_item_title, StringDefaults.keys[slot]);
        views.setTextViewText(R.id.w21_item_detail, StringDefaults.labels[slot]);
        // The fill-in intent carries the hour; MainFragmentTask reads none for style 21 (no sheet opens).
        if (intent != null) {
            Intent fillIn = new Intent(intent);
            fillIn.putExtra("com.zalrodor.howistheweather.widget.style.21.position", slot);
            views.setOnClickFillInIntent(android.R.id.background, fillIn);
        }
        // The saved style-21 settings, at the preview card's size (108 x 84 dp, 233 x 35 dp in landscape).
        WidgetStyleSettings settings = WidgetSettings.companion.getSecondWidgetStyleSettings(context);
        new WidgetRenderer(context, 0).applyTintedBackground(views, settings.getTheme(), settings.getThemePosition(),
                settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(),
                GradientHelper.dimenForOrientation(context, 108f, 233f), GradientHelper.dimenForOrientation(context, 84f, 35f),
                (bitmap, iconColor, textColor, dividerColor) -> {
                    views.setImageViewBitmap(R.id.w21_item_background, (android.graphics.Bitmap) bitmap);
                    views.setTextColor(R.id.w21_item_title, (Integer) textColor);
                    views.setTextColor(R.id.w21_item_detail, (Integer) textColor);
                    return Unit.INSTANCE;
                });
        return views;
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
