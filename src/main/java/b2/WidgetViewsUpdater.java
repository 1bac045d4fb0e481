/*
 * Paints a theme onto the RemoteViews of one AppWidgetProviderW3 widget. It takes a background
 * bitmap and three colors as the four arguments of a Kotlin Function4. It only changes the
 * RemoteViews passed at construction, and sending them to the widget is left to whoever calls
 * invoke.
 */
package b2;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;

import app.defaults.IconTables;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetViewsUpdater implements Function4
{

	public final AppWidgetProviderW3 provider;
	public final Context context;
	public final RemoteViews remoteViews;

	public WidgetViewsUpdater(AppWidgetProviderW3 appWidgetProviderW3, Context context, RemoteViews remoteViews) {
		this.provider = appWidgetProviderW3;
		this.context = context;
		this.remoteViews = remoteViews;
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		Bitmap bitmap = (Bitmap) obj;
		int intValue = (Integer) obj2;
		int intValue2 = (Integer) obj3;
		// Argument order matters. The first Integer tints the icons, the second colors the text
		// views, and the third becomes the background color of the two views set at the end.
		int intValue3 = (Integer) obj4;
		int state = AppWidgetProviderW3.state;
		// A null bitmap throws NullPointerException before any view is changed.
		Intrinsics.checkNotNullParameter(bitmap, "backgndBitmap");
		this.provider.getClass();
		RemoteViews remoteViews = this.remoteViews;
		remoteViews.setImageViewBitmap(2131296391, bitmap);
		// The same text color goes to all eleven text views.
		remoteViews.setTextColor(2131297359, intValue2);
		remoteViews.setTextColor(2131296681, intValue2);
		remoteViews.setTextColor(2131296864, intValue2);
		remoteViews.setTextColor(2131297297, intValue2);
		remoteViews.setTextColor(2131296822, intValue2);
		remoteViews.setTextColor(2131296516, intValue2);
		remoteViews.setTextColor(2131296514, intValue2);
		remoteViews.setTextColor(2131296522, intValue2);
		remoteViews.setTextColor(2131296520, intValue2);
		remoteViews.setTextColor(2131296528, intValue2);
		remoteViews.setTextColor(2131296526, intValue2);
		// Each icon is rebuilt from one of the first three entries of IconTables.iconIds and then
		// tinted, so iconIds needs at least three entries.
		Icon tint = Icon.createWithResource(this.context, IconTables.iconIds[0]).setTint(intValue);
		Intrinsics.checkNotNullExpressionValue(tint, "setTint(...)");
		remoteViews.setImageViewIcon(2131296512, tint);
		Icon tint2 = Icon.createWithResource(this.context, IconTables.iconIds[1].intValue()).setTint(intValue);
		Intrinsics.checkNotNullExpressionValue(tint2, "setTint(...)");
		remoteViews.setImageViewIcon(2131296518, tint2);
		Icon tint3 = Icon.createWithResource(this.context, IconTables.iconIds[2].intValue()).setTint(intValue);
		Intrinsics.checkNotNullExpressionValue(tint3, "setTint(...)");
		remoteViews.setImageViewIcon(2131296524, tint3);
		remoteViews.setInt(2131296540, "setBackgroundColor", intValue3);
		remoteViews.setInt(2131296550, "setBackgroundColor", intValue3);
		return Unit.INSTANCE;
	}
}
