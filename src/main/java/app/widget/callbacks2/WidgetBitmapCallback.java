/*
 * Applies a rendered background bitmap and colors to one widget's RemoteViews as a Kotlin
 * Function4. The bitmap goes on the background layer, a tinted icon on the single icon view, and
 * the text color on five text views. When useIconResource is true the icon is a fixed drawable;
 * otherwise it is the resource id stored at iconIndex in ItemLists.items1. No AppWidgetManager
 * update happens here, so the changes appear only when the holder of these views applies them.
 */
package app.widget.callbacks2;

import style20.WidgetViewsFactory;

import kotlin.Unit;

import app.defaults.ItemLists;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetBitmapCallback implements Function4 {

    public final RemoteViews views;
    public final boolean useIconResource;
    public final WidgetViewsFactory state;
    public final int iconIndex;

    public WidgetBitmapCallback(RemoteViews views, boolean useIconResource, WidgetViewsFactory state, int iconIndex) {
        ArrayList items = ItemLists.items1;
        this.views = views;
        this.useIconResource = useIconResource;
        this.state = state;
        this.iconIndex = iconIndex;
    }

    @Override
    public final Object invoke(Object bitmapObj, Object tintObj, Object textColorObj, Object extraObj) {

        final Bitmap bitmap = (Bitmap) bitmapObj;
        final int tint = (Integer) tintObj;
        final int textColor = (Integer) textColorObj;
        ((Integer) extraObj).getClass();

        Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
        RemoteViews views = this.views;
        views.setImageViewBitmap(R.id.widget_layer2, bitmap);

        boolean useIconResource = this.useIconResource;
        WidgetViewsFactory state = this.state;
        if (useIconResource) {
            // Icon.setTint returns the same Icon it was called on, so the checked value is the
            // tinted icon that gets set.
            Icon icon = Icon.createWithResource(state.context, R.drawable.plain).setTint(tint);
            Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
            views.setImageViewIcon(R.id.single_icon, icon);
        } else {
            Context context = state.context;
            ArrayList items = ItemLists.items1;
            // iconIndex must be within items1, or get throws IndexOutOfBoundsException. The
            // element is read as a Number and its int value is used as a drawable resource id.
            Object iconObj = ItemLists.items1.get(iconIndex);
            Intrinsics.checkNotNullExpressionValue(iconObj, "get(...)");
            Icon icon = Icon.createWithResource(context, ((Number) iconObj).intValue()).setTint(tint);
            Intrinsics.checkNotNullExpressionValue(icon, "setTint(...)");
            views.setImageViewIcon(R.id.single_icon, icon);
        }
        RemoteViews remoteViews = views;
        remoteViews.setTextColor(R.id.position_index, textColor);
        remoteViews.setTextColor(R.id.week_day, textColor);
        remoteViews.setTextColor(R.id.temperature_value, textColor);
        remoteViews.setTextColor(R.id.temperature_min_value, textColor);
        remoteViews.setTextColor(R.id.temperature_max_value, textColor);

        return Unit.INSTANCE;
    }
}
