/*
 * Handles the buttons of the style-4 widget configuration screen, with the action fixed by the
 * constructor index: open battery-optimization settings, open the exact-alarm permission page,
 * save and apply, or reset subscription pager positions and run a finishing task. The save path
 * copies seven static style values of ActivityW4, set by the slider and colour listeners, into
 * persistent settings, refreshes notifications and closes the task.
 */
package widget.style4.services;

import app.util2.AppUtils;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.zalrodor.howistheweather.widget.style4.ActivityW4;
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;

import app.photo.SubscriptionFragment;

import app.billing.WidgetRefreshViewModel;

public final class WidgetClickListener implements View.OnClickListener {
	public final int action;

	public final ActivityW4 activity;

	public WidgetClickListener(ActivityW4 activity, int index) {
		action = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				invoke();
				break;
			case 1:
				invoke1();
				break;
			case 2:
				invoke2();
				break;
			default:
				invoke3();
				break;
		}
	}

	public final void invoke() {
		activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
	}

	public final void invoke1() {
		// The exact-alarm settings action exists from API 31; on older releases this click does
		// nothing.
		if (Build.VERSION.SDK_INT >= 31) {
			final Intent locationIntent = new Intent();
			locationIntent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
			// The package: URI points the settings page at this app's own entry.
			locationIntent.setData(Uri.parse("package:" + activity.getPackageName()));
			activity.startActivity(locationIntent);
		}
	}

	public final void invoke2() {
		// These writes must run before updateNotifications below, so the refresh sees the values
		// just chosen.
		activity.getSettings().writeTheme(ActivityW4.colorMode);
		activity.getSettings().writeThemePosition(ActivityW4.selectedColor);
		activity.getSettings().writeTapToOpenApp(ActivityW4.fontStyle);
		activity.getSettings().writeTransparency(ActivityW4.textSize);
		activity.getSettings().writeIconLumen(ActivityW4.transparency);
		activity.getSettings().writeTextLumen(ActivityW4.cornerRadius);
		activity.getSettings().writeDividerLumen(ActivityW4.iconSize);

		((WidgetRefreshViewModel) activity.widgetRefreshViewModel.getValue()).updateNotifications();

		final ComponentName widget = new ComponentName(activity, AppWidgetProviderW4.class);
		final int[] ids = ((AppWidgetManager) activity.appWidgetManager.getValue()).getAppWidgetIds(widget);
		// With more than one widget of this style placed, no result is set and the activity just
		// closes.
		if (ids.length > 1) {
		} else {
			// Confirms the configuration when there is at most one widget of this style.
			AppUtils.trackApply("wid_w4");

			Intent myWidget = activity.getIntent();
			final int[] extra = myWidget.getIntArrayExtra("appWidgetIds");
			// The widget ids from the launching intent are put back on that same intent, which is
			// returned to the host as the OK result.
			myWidget.putExtra("appWidgetIds", extra);
			activity.setResult(Activity.RESULT_OK, myWidget);
		}

		activity.finishAndRemoveTask();

	}

	public final void invoke3() {
		final ServiceInitializer finish = new ServiceInitializer(activity, 5);
		SubscriptionFragment.initialPagerPosition1 = 0;
		SubscriptionFragment.initialPagerPosition2 = 0;
		SubscriptionFragment.initialPagerPosition3 = 0;
		SubscriptionFragment.initialPagerPosition4 = 0;
		finish.invoke();
	}
}
