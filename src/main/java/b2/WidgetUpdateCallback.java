/*
 * Wraps one widget update for AppWidgetProviderW3. It captures the context, manager, widget id and
 * options so that a later callback can redraw or mark that single widget. Type 0 reacts to a
 * UiEvent and any other type reacts to a Boolean success flag. Both end in either updateWidget or
 * showError.
 */
package b2;

import kotlin.Unit;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateCallback implements Function1
{
	public final int type;
	public final AppWidgetProviderW3 provider;
	public final Context context;
	public final AppWidgetManager appWidgetManager;
	public final int appWidgetId;
	public final Bundle options;

	public WidgetUpdateCallback( AppWidgetProviderW3 appWidgetProviderW3, Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle, int index )
	{
		this.type = index;
		this.provider = appWidgetProviderW3;
		this.context = context;
		this.appWidgetManager = appWidgetManager;
		this.appWidgetId = i;
		this.options = bundle;
	}

	@Override
	public Object invoke(Object obj)
	{
		Unit unit = Unit.INSTANCE;
		Bundle bundle = this.options;
		int i = this.appWidgetId;
		AppWidgetManager appWidgetManager = this.appWidgetManager;
		Context context = this.context;
		AppWidgetProviderW3 appWidgetProviderW3 = this.provider;
		switch (type) {
			case 0:
				UiEvent uiEvent = (UiEvent) obj;
				int state = AppWidgetProviderW3.state;
				Intrinsics.checkNotNullParameter(uiEvent, "it");
				// Only LoadingState redraws the widget and only FailureState shows the error. Any
				// other UiEvent leaves the widget as it is.
				if (uiEvent instanceof LoadingState) {
					appWidgetProviderW3.updateWidget(context, appWidgetManager, i, bundle);
				} else if (uiEvent instanceof FailureState) {
					appWidgetProviderW3.getClass();
					AppWidgetProviderW3.showError(context, appWidgetManager, i);
				}
				return unit;
			default:
				// The argument is unboxed directly, so a null Boolean throws NullPointerException.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				int stateValue = AppWidgetProviderW3.state;
				// A value of true redraws the widget with the captured options bundle. A value of
				// false shows the error for this widget id alone.
				if (booleanValue) {
					appWidgetProviderW3.updateWidget(context, appWidgetManager, i, bundle);
				} else {
					appWidgetProviderW3.getClass();
					AppWidgetProviderW3.showError(context, appWidgetManager, i);
				}
				return unit;
		}
	}
}
