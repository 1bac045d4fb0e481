package app.widget.callbacks;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the preloaded photo of a photo widget and puts it into that widget's photo view, then
 * hands the views to the host. kind 0-3 is style 12, 4 style 13 (its map), 5-8 style 2, 9-12
 * style 25, 13-16 style 30 and 17-20 style 6; within a style the kind only tells which photo
 * source the picture came from.
 */
public final class DailyCache implements Function1 {
    public final RemoteViews views;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final int kind;

    public DailyCache(RemoteViews views, AppWidgetManager appWidgetManager, int appWidgetId, int kind) {
        this.views = views;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int photoViewId;
        if (kind <= 3) {
            photoViewId = R.id.background_image_w12;
        } else if (kind == 4) {
            photoViewId = 2131296374;
        } else if (kind <= 8) {
            photoViewId = 2131296380;
        } else if (kind <= 16) {
            photoViewId = 2131296386;
        } else {
            photoViewId = 2131296395;
        }
        views.setImageViewBitmap(photoViewId, bitmap);
        // A failed update is dropped; the widget keeps its previous picture.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
