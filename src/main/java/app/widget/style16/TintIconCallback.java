/*
 * Applies three colors, handed over as Integers in the order icon, text and background, to one
 * widget row's RemoteViews. WidgetRemoteViewsFactory creates one of these per row and passes it to
 * WidgetRenderer.applyColors.
 */
package app.widget.style16;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import kotlin.jvm.functions.Function3;

import app.defaults.ItemLists;

import com.zalrodor.howistheweather.R;

public final class TintIconCallback implements Function3 {
    public final WidgetRemoteViewsFactory factory;
    public final int iconIndex;
    public final RemoteViews views;

    public TintIconCallback(WidgetRemoteViewsFactory factory, int iconIndex, RemoteViews views) {
        this.factory = factory;
        this.iconIndex = iconIndex;
        this.views = views;
    }

    @Override
    public final Object invoke(Object iconValue, Object textValue, Object backgroundValue) {
        int colorIcon = (Integer) iconValue;
        int colorText = (Integer) textValue;
        int colorBackground = (Integer) backgroundValue;
        Context context = this.factory.context;
        // iconIndex is the row's index into ItemLists.items1, whose entries are read as resource
        // ids, so it must be in range. The icon is built from that resource and tinted with the
        // icon color.
        Icon icon = Icon.createWithResource(context, ((Number) ItemLists.items1.get(this.iconIndex)).intValue()).setTint(colorIcon);
        RemoteViews views = this.views;
        views.setImageViewIcon(R.id.ivIcon, icon);
        views.setTextColor(R.id.tvMain, colorText);
        views.setTextColor(R.id.tvMainTitle, colorText);
        views.setTextColor(R.id.tvValueTitle, colorText);
        views.setTextColor(R.id.tvUnit, colorText);
        // RemoteViews cannot touch the view directly, so the background is set by naming the
        // setBackgroundColor method to be invoked on llContainer.
        views.setInt(R.id.llContainer, "setBackgroundColor", colorBackground);
        return Unit.INSTANCE;
    }
}
