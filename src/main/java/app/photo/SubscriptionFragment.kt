/*
 * Shows a bottom sheet that previews premium features in seven pagers and wires four plan buttons
 * to SubscriptionClickListener. The binding, the view model, seven tab mediators and a preferences
 * object come from lazies keyed by number, and each pager's item list comes from a StyleSource
 * lazy. onCreateView returns the binding root. onViewCreated expands the sheet, fills each pager
 * (two from drawable resources, five from URL string arrays), attaches its mediator, sets some
 * starting pages from companion fields, wires the buttons and runs StartupBinder. onDestroyView
 * detaches all seven mediators and clears the preferences flag.
 */
package app.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingViewModel
import app.binding.TabsBinding
import app.ui.forecast.DrawableImageDelegate
import app.ui.forecast.DrawableItem
import app.ui.forecast.UrlImageDelegate
import app.ui.forecast.UrlItem
import app.util2.AppUtils
import app.widget.style9.StyleSource
import app.widget.ListUpdateAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import app.photos.AppPreferences
import com.zalrodor.howistheweather.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.appcompat.app.AppCompatActivity

/**
 * Class - SubscriptionFragment
 *
 * Bottom sheet that previews the premium features in several pagers and offers the
 * monthly, yearly and lifetime subscription plans.
 *
 * @see [SubscriptionStateCollector]
 * @see [SubscriptionClickListener]
 * @see [BillingViewModel]
 */
class SubscriptionFragment : BottomSheetDialogFragment() {
    /**
     * Each lazy here is keyed by a number, and its value is cast at every use. The number must
     * therefore match the type expected at that cast: 0 is the binding, 8 the view model, 1 to 6
     * and 9 the tab mediators, and 7 the preferences object.
     */
    private val bindingLazy = lazy(TabsBindingProvider(this, 0))
    private val viewModelLazy = lazy(TabsBindingProvider(this, 8))
    private val shimmerTop = lazy(TabsBindingProvider(this, 9))
    private val shimmerSecond = lazy(TabsBindingProvider(this, 1))
    private val shimmerThird = lazy(TabsBindingProvider(this, 2))
    private val shimmerFourth = lazy(TabsBindingProvider(this, 3))
    private val shimmerFifth = lazy(TabsBindingProvider(this, 4))
    private val shimmerSixth = lazy(TabsBindingProvider(this, 5))
    private val shimmerSeventh = lazy(TabsBindingProvider(this, 6))
    /**
     * Each pager list is filled by appending in onViewCreated, and the lazy keeps one list for the
     * whole fragment instance. If onViewCreated runs again on the same instance, the items are
     * appended to that same list again.
     */
    private val topPagerItems = lazy(StyleSource(6))
    private val secondPagerItems = lazy(StyleSource(7))
    private val thirdPagerItems = lazy(StyleSource(8))
    private val fourthPagerItems = lazy(StyleSource(9))
    private val fifthPagerItems = lazy(StyleSource(10))
    private val sixthPagerItems = lazy(StyleSource(11))
    private val seventhPagerItems = lazy(StyleSource(12))
    private val adController = lazy(TabsBindingProvider(this, 7))
    /**
     * Both getters read the lazy on every call. The first access creates the value, and later
     * calls return the same object.
     */
    val binding: TabsBinding get() = bindingLazy.value as TabsBinding
    val viewModel: BillingViewModel get() = viewModelLazy.value as BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?,
    ): View {
        // This is normally the first access to binding, so the layout is built here.
        return binding.root
    }

    /**
     * Reading each lazy's value here creates any mediator that does not exist yet before detaching
     * it, so all seven are always touched.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (shimmerTop.value as TabLayoutMediator).detach()
        (shimmerSecond.value as TabLayoutMediator).detach()
        (shimmerThird.value as TabLayoutMediator).detach()
        (shimmerFourth.value as TabLayoutMediator).detach()
        (shimmerFifth.value as TabLayoutMediator).detach()
        (shimmerSixth.value as TabLayoutMediator).detach()
        (shimmerSeventh.value as TabLayoutMediator).detach()
        (adController.value as AppPreferences).setEnabledFlag(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppUtils.trackOpen("botPreFeat")

        // The behavior is taken from the parent of the binding root, so the root must already sit
        // inside the bottom-sheet container. Setting it to expanded skips the collapsed peek
        // height.
        val bottomSheet: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        // Appends the size label to whatever text the title currently holds.
        binding.largeWidgetTitle.text = binding.largeWidgetTitle.text.toString() + " (4x2)"
        val topPager = DrawableImageDelegate()
        binding.largeWidgetPager.adapter = topPager
        (shimmerTop.value as TabLayoutMediator).attach()
        // The thirteen drawables are appended in this order, so each page index equals its
        // position in this list.
        listOf(
            R.drawable.forecast_eight_forecast_time_temp,
            R.drawable.forecast_five_time_temp_rain,
            R.drawable.forecast_eight_num_graph_calen,
            R.drawable.forecast_eight_temp_graph_calen,
            R.drawable.forecast_eight_wind_graph_calen,
            R.drawable.forecast_eight_time_graph_calen,
            R.drawable.forecast_eight_uv_graph_calen,
            R.drawable.forecast_five_time_temp_wind,
            R.drawable.forecast_eight_weathertime_time,
            R.drawable.forecast_eight_temp_time_defi,
            R.drawable.forecast_eight_temp_time,
            R.drawable.forecast_eight_sunrise_sunset,
            R.drawable.forecast_eight_moon_tides
        ).forEach { i ->
            (topPagerItems.value as ArrayList<DrawableItem>).add(DrawableItem(i))
        }
        (binding.largeWidgetPager.adapter as DrawableImageDelegate?)?.let { adapter ->
            val newList = topPagerItems.value as ArrayList<DrawableItem>
            adapter.submitList(newList, ListUpdateAction(adapter, newList, 14))
        }
        // The starting page comes from a static field shared by every instance and defaulting to
        // 0. Passing false jumps straight to that page without a scroll animation.
        binding.largeWidgetPager.setCurrentItem(initialPagerPosition1, false)

        binding.smallWidgetTitle.text = binding.smallWidgetTitle.text.toString() + " (2x1)"
        val secondPager = DrawableImageDelegate()
        binding.smallWidgetPager.adapter = secondPager
        (shimmerSecond.value as TabLayoutMediator).attach()
        listOf(
            R.drawable.forecast_eight_time_time_wind_easy,
            R.drawable.forecast_eight_time_time_heal_easy,
            R.drawable.forecast_eight_weather_temp_meter,
            R.drawable.forecast_eight_weather_temp_rain,
            R.drawable.forecast_eight_humidity_meter_widge,
            R.drawable.forecast_eight_horizontal_slider_widget,
        ).forEach { i: Int ->
            (secondPagerItems.value as ArrayList<DrawableItem>).add(DrawableItem(i))
        }
        (binding.smallWidgetPager.adapter as DrawableImageDelegate?)?.let { adapter ->
            val newList = secondPagerItems.value as ArrayList<DrawableItem>
            adapter.submitList(newList, ListUpdateAction(adapter, newList, 14))
        }
        binding.smallWidgetPager.setCurrentItem(initialPagerPosition2, false)

        binding.animatedPager.adapter = UrlImageDelegate()
        (shimmerThird.value as TabLayoutMediator).attach()
        // Adds one UrlItem per string in the resource array, in array order. The URL pagers
        // receive their whole list through updateItems rather than submitList.
        for (s in requireContext().resources.getStringArray(R.array.forecast_animated_url)) {
            (thirdPagerItems.value as ArrayList<UrlItem>).add(UrlItem(s))
        }
        (binding.animatedPager.adapter as UrlImageDelegate?)?.updateItems(thirdPagerItems.value as ArrayList<UrlItem>)

        binding.livingPager.adapter = UrlImageDelegate()
        (shimmerFourth.value as TabLayoutMediator).attach()
        for (s in requireContext().resources.getStringArray(R.array.forecast_living_url)) {
            (fourthPagerItems.value as ArrayList<UrlItem>).add(UrlItem(s))
        }
        (binding.livingPager.adapter as UrlImageDelegate?)?.updateItems(fourthPagerItems.value as ArrayList<UrlItem>)
        // Only this pager and the second animated pager take a starting page for URL content. The
        // first animated, temperature and wallpaper pagers are left where their adapters place
        // them.
        binding.livingPager.setCurrentItem(initialPagerPosition3, false)

        binding.animatedSecondPager.adapter = UrlImageDelegate()
        (shimmerFifth.value as TabLayoutMediator).attach()
        for (s in requireContext().resources.getStringArray(R.array.forecast_animated2_url)) {
            (fifthPagerItems.value as ArrayList<UrlItem>).add(UrlItem(s))
        }
        (binding.animatedSecondPager.adapter as UrlImageDelegate?)?.updateItems(fifthPagerItems.value as ArrayList<UrlItem>)
        binding.animatedSecondPager.setCurrentItem(initialPagerPosition4, false)

        binding.temperaturePager.adapter = UrlImageDelegate()
        (shimmerSixth.value as TabLayoutMediator).attach()
        for (s in requireContext().resources.getStringArray(R.array.forecast_temperature_url)) {
            (sixthPagerItems.value as ArrayList<UrlItem>).add(UrlItem(s))
        }
        (binding.temperaturePager.adapter as UrlImageDelegate?)?.updateItems(sixthPagerItems.value as ArrayList<UrlItem>)

        binding.wallpaperPager.adapter = UrlImageDelegate()
        (shimmerSeventh.value as TabLayoutMediator).attach()
        for (s in requireContext().resources.getStringArray(R.array.forecast_wallpaper_url)) {
            (seventhPagerItems.value as ArrayList<UrlItem>).add(UrlItem(s))
        }
        (binding.wallpaperPager.adapter as UrlImageDelegate?)?.updateItems(seventhPagerItems.value as ArrayList<UrlItem>)

        // Listeners are attached only when both getContext() and getActivity() are non-null; otherwise the buttons do
        // nothing when tapped.
        if (getContext() != null && getActivity() != null) {
            binding.closeButton.setOnClickListener(SubscriptionClickListener(this, 0))
            binding.monthlyButton.setOnClickListener(SubscriptionClickListener(this, 1))
            binding.yearlyButton.setOnClickListener(SubscriptionClickListener(this, 2))
            binding.lifetimeButton.setOnClickListener(SubscriptionClickListener(this, 3))
        }
        // The binder is always built but invoked only when both context and activity are present.
        // The activity is cast to AppCompatActivity, which throws if the host is any other
        // activity type.
        val startup = StartupBinder(0, this);
        getContext()?.let { hostContext ->
            getActivity()?.let { hostActivity ->
                startup.invoke(hostContext, hostActivity as AppCompatActivity)
            }
        }
    }

    /**
     * These starting positions are static, so a value set from outside outlives one fragment and
     * applies to every later instance until it is changed.
     */
    companion object {

        @JvmField
        var initialPagerPosition1 = 0

        @JvmField
        var initialPagerPosition2 = 0

        @JvmField
        var initialPagerPosition3 = 0

        @JvmField
        var initialPagerPosition4 = 0
    }
}
