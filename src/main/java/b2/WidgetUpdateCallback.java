package b2;

import W5.s_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;

import app.defaults.FailureState;
import app.defaults.LoadingState;
import app.defaults.UiEvent;
import i6.l_2;

/**
 * Callback bound to one widget id and its options. Type 0 takes a UiEvent and any other type takes
 * a Boolean.
 */
public final class WidgetUpdateCallback implements l_2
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
	public Object m(Object obj)
	{
		s_2 unit = s_2.a;
		Bundle bundle = this.options;
		int i = this.appWidgetId;
		AppWidgetManager appWidgetManager = this.appWidgetManager;
		Context context = this.context;
		AppWidgetProviderW3 appWidgetProviderW3 = this.provider;
		switch (type) {
			case 0:
				UiEvent uiEvent = (UiEvent) obj;
				int state = AppWidgetProviderW3.state;
				j6.g.e("it", uiEvent);
				// LoadingState runs a full update and FailureState shows the error view; other
				// events change nothing.
				if (uiEvent instanceof LoadingState) {
					appWidgetProviderW3.updateWidget(context, appWidgetManager, i, bundle);
				} else if (uiEvent instanceof FailureState) {
					// showError is static; getClass only makes a null provider throw.
					appWidgetProviderW3.getClass();
					AppWidgetProviderW3.showError(context, appWidgetManager, i);
				}
				return unit;
			default:
				// A null Boolean throws on unboxing. True updates the widget, false shows the
				// error view.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				int stateValue = AppWidgetProviderW3.state;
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
