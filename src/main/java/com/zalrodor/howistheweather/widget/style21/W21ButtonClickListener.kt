package com.zalrodor.howistheweather.widget.style21

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.WidgetRefreshViewModel
import app.photo.SubscriptionFragment
import app.util2.AppUtils

/**
 * The two buttons of the style 21 configure screen, as for the other styles: kind 0 applies (stores the
 * chosen settings, refreshes the widgets, returns RESULT_OK with the widget ids and closes the screen),
 * any other kind opens the subscription sheet on its first page.
 */
class W21ButtonClickListener(private val activity: ActivityW21, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind != 0) {
            SubscriptionFragment.initialPagerPosition1 = 0
            SubscriptionFragment.initialPagerPosition2 = 0
            SubscriptionFragment.initialPagerPosition3 = 0
            SubscriptionFragment.initialPagerPosition4 = 0
            activity.showDialog(SubscriptionFragment())
            return
        }
        activity.widgetSettings.apply {
            setTheme(ActivityW21.selectedMode)
            setThemePosition(ActivityW21.selectedPosition)
            setTapToOpenApp(ActivityW21.switchChecked)
            // The transparency is always saved as 100, as on the style 22 screen.
            setTransparencyProgress(100)
            setIconLumen(ActivityW21.firstSliderValue)
            setTextLumen(ActivityW21.secondSliderValue)
            setDividerLumen(ActivityW21.thirdSliderValue)
        }
        ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application))[WidgetRefreshViewModel::class.java]
            .refreshWidgets()
        val name = ComponentName(activity, AppWidgetProviderW21::class.java)
        if (AppWidgetManager.getInstance(activity).getAppWidgetIds(name).size <= 1) {
            AppUtils.trackApply("wid_w21")
            val intent = activity.intent
            intent.putExtra("appWidgetIds", intent.getIntArrayExtra("appWidgetIds"))
            activity.setResult(-1, intent)
        }
        activity.finishAndRemoveTask()
    }
}
