/*
 * Callback that paints one item of a RemoteViews widget layout once its background is ready: it
 * sets the background bitmap, picks an icon, tints it and colours the label and value texts. The
 * constructor captures the views, the factory, the icon list and the item index, while invoke
 * receives the bitmap and the colours.
 */
package app.widget3;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetBitmapCombiner implements Function4 {
    public final RemoteViews views;
    public final WidgetItemFactory factory;
    public final int index;
    public final boolean useAppIcon;
    public final ArrayList iconResIds;

    public WidgetBitmapCombiner(RemoteViews remoteViews, boolean useAppIcon, WidgetItemFactory widgetItemFactory, ArrayList arrayList, int index) {
        this.views = remoteViews;
        this.useAppIcon = useAppIcon;
        this.factory = widgetItemFactory;
        this.iconResIds = arrayList;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bitmap backgndBitmap = (Bitmap) obj;
        // The second argument tints the icon, and the third colours both the label text and the
        // value text.
        int labelColor = (Integer) obj2;
        int valueColor = (Integer) obj3;
        ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(backgndBitmap, "backgndBitmap");
        RemoteViews remoteViews = this.views;
        remoteViews.setImageViewBitmap(R.id.widgetContainsBackground, backgndBitmap);
        boolean useAppIcon = this.useAppIcon;
        WidgetItemFactory widgetItemFactory = this.factory;
        int index = this.index;
        // With useAppIcon a fixed resource is used and the list is not read; otherwise iconResIds
        // must hold an entry at index, or get throws IndexOutOfBoundsException.
        int intValue = useAppIcon ? 2131231072 : ((Number) this.iconResIds.get(index)).intValue();
        Context context = useAppIcon ? widgetItemFactory.context : widgetItemFactory.context;
        Icon tint = Icon.createWithResource(context, intValue).setTint(labelColor);
        Intrinsics.checkNotNullExpressionValue(tint, "setTint(...)");
        remoteViews.setImageViewIcon(R.id.icon, tint);
        remoteViews.setTextColor(R.id.label, valueColor);
        remoteViews.setTextColor(R.id.value, valueColor);
        return Unit.INSTANCE;
    }
}
