/*
 * Builds or performs one of a fixed set of screen objects for the main fragment, chosen by an
 * integer index given at construction. The branches inflate and bind the whole fragment layout,
 * create tab and pager mediators, fetch activity-scoped view models, create location clients and
 * an alert dialog, and show bottom sheets. A provider is a zero-argument function returning Any,
 * so each call runs the chosen branch again and the caller must cast the result to the type that
 * branch produces. Index 0 builds a FragmentMainBinding from a fresh inflation. The mediator and
 * loading-hide branches read the fragment's binding through getBinding(), so one must already be
 * in place. Branches that call requireActivity() or requireContext() throw IllegalStateException
 * when the fragment is not attached.
 */
package app.main

import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import android.widget.TextClock
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.fragment.FrgMain
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import app.binding.ActionButtonsBinding
import app.binding.CardFrameBinding
import app.binding.ContentBinding
import app.binding.FragmentMainBinding
import app.binding.FrameCardBinding
import app.binding.RadioScrollBinding
import app.binding.TodayCardBinding
import app.billing.BillingViewModel
import app.billing.LocationViewModel
import app.billing.LocationViewModel2
import app.billing.NetworkMonitor
import app.billing.WeatherUiState
import app.billing.WeatherViewModel
import app.billing.WidgetRefreshViewModel
import app.chart.weather.StatsItemFactory
import app.photos.AppPreferences
import app.photos.SettingsClickListener
import app.photo.ForecastFragment
import app.photo.ForecastSheetFragment
import app.photo.PhotoDialogFragment
import app.settings.ui.SubsInfoSheetFragment
import app.location.ForecastViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayoutMediator
import app.widget.style9.WidgetCallbacks
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.location.LocationServices

/**
 * Holds the fragment every branch acts on and the index that picks the branch; neither changes
 * after construction, so one instance always yields the same kind of object.
 */
class ScreenObjectProvider(
    val fragment: FrgMain,
    val caseIndex: Int
) : () -> Any {

    // Looks up a child view that must exist, failing the way generated view bindings do.
    private inline fun <reified T : View> View.requiredChild(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Nothing checks the range: indices 0 to 25 each have a branch, and every other value,
     * negative or above 25, reaches else. Branches whose work is a side effect return Unit so the
     * expression still yields Any.
     */
    override fun invoke(): Any = when (caseIndex) {

        0 -> {
            // With a null parent and attachToRoot false, the layout's root comes back detached,
            // and its layout params are not resolved against any container; every call inflates a
            // new tree.
            val v = fragment.layoutInflater.inflate(R.layout.fragment_main, null, false)

            // ── VIEWS ──
            val tablayout1 = v.requiredChild<TabLayout>(2131296417)
            // Tabs and pagers come in pairs, from tablayout1/viewpager2_1 through
            // tablayout5/viewpager2_5; branches 5, 4, 3, 1 and 25 later join each pair through a
            // TabLayoutMediator.
            val viewpager2_1 = v.requiredChild<ViewPager2>(2131296418)
            val tablayout2 = v.requiredChild<TabLayout>(2131296476)
            val viewpager2_2 = v.requiredChild<ViewPager2>(2131296477)
            val tablayout3 = v.requiredChild<TabLayout>(2131296479)
            val viewpager2_3 = v.requiredChild<ViewPager2>(2131296480)
            val tblayout4 = v.requiredChild<TabLayout>(2131296691)
            val vpg4 = v.requiredChild<ViewPager2>(2131296692)
            val tablayout5 = v.requiredChild<TabLayout>(2131296694)
            val viewpager2_5 = v.requiredChild<ViewPager2>(2131296695)

            // Each included card is first fetched as a plain View, and its parts are then looked
            // up under it. findChildViewById searches only below the view it is given, so an ID
            // that several cards reuse, such as the divider's, resolves to the copy inside this
            // card. Lookups whose results are dropped still check that the view is present,
            // because requiredChild throws when one is missing.
            val inc = v.requiredChild<View>(2131296762)
            val clad = inc.requiredChild<ConstraintLayout>(2131296335)
            val loader = inc.requiredChild<CircularProgressIndicator>(2131296336)
            val tempTop = inc.requiredChild<MaterialTextView>(2131296351)
            val tempHi = inc.requiredChild<MaterialTextView>(2131296352)
            val iconTemp = inc.requiredChild<CircularProgressIndicator>(2131296440)
            inc.requiredChild<MaterialTextView>(2131296441)
            val sunrise = inc.requiredChild<MaterialTextView>(2131296442)
            inc.requiredChild<MaterialDivider>(2131296908)
            inc.requiredChild<MaterialDivider>(2131296909)
            val iconrain = inc.requiredChild<CircularProgressIndicator>(2131296989)
            inc.requiredChild<MaterialTextView>(2131296990)
            val preciptationPercent = inc.requiredChild<MaterialTextView>(2131296991)
            val iconirc = inc.requiredChild<CircularProgressIndicator>(2131297015)
            inc.requiredChild<MaterialTextView>(2131297016)
            val intertiyUnit = inc.requiredChild<MaterialTextView>(2131297017)
            val iconwind = inc.requiredChild<CircularProgressIndicator>(2131297095)
            inc.requiredChild<MaterialTextView>(2131297096)
            val windPercent = inc.requiredChild<MaterialTextView>(2131297097)
            val iconhumidity = inc.requiredChild<CircularProgressIndicator>(2131297107)
            inc.requiredChild<MaterialTextView>(2131297108)
            val humidityPercent = inc.requiredChild<MaterialTextView>(2131297109)
            val iconcloud = inc.requiredChild<CircularProgressIndicator>(2131297225)
            inc.requiredChild<MaterialTextView>(2131297226)
            val cloudsPercent = inc.requiredChild<MaterialTextView>(2131297227)
            // The cast throws ClassCastException unless the included root is a MaterialCardView.
            // Only the views kept in locals are passed, in constructor order, so reordering here
            // must follow TodayCardBinding's parameters.
            val todayCard = TodayCardBinding(
                inc as MaterialCardView, clad, loader,
                tempTop, tempHi, iconTemp, sunrise,
                iconrain, preciptationPercent,
                iconirc, intertiyUnit,
                iconwind, windPercent,
                iconhumidity, humidityPercent,
                iconcloud, cloudsPercent
            )

            // This card's root must be a ConstraintLayout for the cast passed to ContentBinding to
            // succeed.
            val cd = v.requiredChild<View>(2131296763)
            val clchart = cd.requiredChild<ConstraintLayout>(2131296463)
            val progressBar = cd.requiredChild<CircularProgressIndicator>(2131296464)
            val recyclerRadarLayers = cd.requiredChild<RecyclerView>(2131296530)
            val tilePicturetmp = cd.requiredChild<MaterialTextView>(2131296609)
            cd.requiredChild<MaterialDivider>(2131296908)
            val cenRadar = cd.requiredChild<ShapeableImageView>(2131297090)
            val cenRadar2 = cd.requiredChild<MaterialButton>(2131297091)
            val radarInfo = cd.requiredChild<MaterialTextView>(2131297285)
            val weatherUpdatedAt = cd.requiredChild<MaterialTextView>(2131297341)
            val analogClock = cd.requiredChild<TextClock>(2131297404)
            val content = ContentBinding(
                cd as ConstraintLayout, clchart, progressBar, recyclerRadarLayers, tilePicturetmp,
                cenRadar, cenRadar2, radarInfo, weatherUpdatedAt, analogClock
            )

            // The map card supplies the floating buttons and a layers list; its root must be a
            // MaterialCardView.
            val map = v.requiredChild<View>(2131296764)
            val fab2 = map.requiredChild<FloatingActionButton>(2131296618)
            val mapviewRecyclerLayers = map.requiredChild<RecyclerView>(2131296847)
            map.requiredChild<FragmentContainerView>(2131296874)
            map.requiredChild<MaterialDivider>(2131297164)
            val featuredTitle = map.requiredChild<Group>(2131297173)
            val fab = map.requiredChild<FloatingActionButton>(2131297186)
            val fabRadar = map.requiredChild<FloatingActionButton>(2131297597)
            val fabAnalog = map.requiredChild<FloatingActionButton>(2131297598)
            // The final argument 2 goes to ActionButtonsBinding as it stands; the group and the
            // four floating buttons are passed in lookup order.
            val actionButtons = ActionButtonsBinding(
                map as MaterialCardView,
                fab2,
                mapviewRecyclerLayers,
                featuredTitle,
                fab,
                fabRadar,
                fabAnalog,
                2
            )

            // Only the about card's root is kept; its children are looked up just so that their
            // absence throws.
            val about = v.requiredChild<View>(2131296765)
            about.requiredChild<ShapeableImageView>(2131296745)
            about.requiredChild<MaterialDivider>(2131296908)
            val aboutCard = about as MaterialCardView
            about.requiredChild<MaterialTextView>(2131297277)
            about.requiredChild<MaterialTextView>(2131297420)
            about.requiredChild<MaterialTextView>(2131297448)
            // The same card is passed as both the root and the second view, with 0 as the last
            // argument; the placemarks frame below passes its RecyclerView and 1 instead.
            val aboutFrame = CardFrameBinding(aboutCard, aboutCard, 0)

            // The popup block reads many views in one flat pass, and the kept ones go to
            // RadioScrollBinding in the same order as the locals, so adding a view here needs a
            // matching constructor slot there.
            val popup = v.requiredChild<View>(2131296766)
            val weatherPopupcl = popup.requiredChild<MaterialCardView>(2131297033)
            popup.requiredChild<MaterialDivider>(2131297034)
            val imageView23 = popup.requiredChild<ShapeableImageView>(2131297035)
            val imageloaderTR5 = popup.requiredChild<Group>(2131297036)
            val iconload56 = popup.requiredChild<CircularProgressIndicator>(2131297037)
            popup.requiredChild<ShapeableImageView>(2131297038)
            val radioButton = popup.requiredChild<MaterialRadioButton>(2131297039)
            val itemTitlePopup = popup.requiredChild<MaterialTextView>(2131297040)
            val itemsubTitlePopup = popup.requiredChild<MaterialTextView>(2131297041)
            val weatherPopupcl2 = popup.requiredChild<MaterialCardView>(2131297059)
            popup.requiredChild<MaterialDivider>(2131297060)
            val itemImage561 = popup.requiredChild<ShapeableImageView>(2131297061)
            val imageloaderTR52 = popup.requiredChild<Group>(2131297062)
            val iconload562 = popup.requiredChild<CircularProgressIndicator>(2131297063)
            val imageloaderTR53 = popup.requiredChild<Group>(2131297064)
            popup.requiredChild<ShapeableImageView>(2131297065)
            popup.requiredChild<MaterialTextView>(2131297066)
            popup.requiredChild<ShapeableImageView>(2131297067)
            val radioButton6 = popup.requiredChild<MaterialRadioButton>(2131297068)
            val rdc2 = popup.requiredChild<MaterialTextView>(2131297069)
            val rdcSD2 = popup.requiredChild<MaterialTextView>(2131297070)
            val radioGroupg = popup.requiredChild<RadioGroup>(2131297145)
            val weatherPopupcl3 = popup.requiredChild<MaterialCardView>(2131297488)
            popup.requiredChild<MaterialDivider>(2131297489)
            val imageView24 = popup.requiredChild<ShapeableImageView>(2131297490)
            val imageloaderTR54 = popup.requiredChild<Group>(2131297491)
            val iconload563 = popup.requiredChild<CircularProgressIndicator>(2131297492)
            val imageloaderTR55 = popup.requiredChild<Group>(2131297493)
            popup.requiredChild<ShapeableImageView>(2131297494)
            popup.requiredChild<MaterialTextView>(2131297495)
            popup.requiredChild<ShapeableImageView>(2131297496)
            val radioButton66 = popup.requiredChild<MaterialRadioButton>(2131297497)
            val itemTitlec1 = popup.requiredChild<MaterialTextView>(2131297498)
            val itemTitlec2 = popup.requiredChild<MaterialTextView>(2131297499)
            val weatherPopupcl25 = popup.requiredChild<MaterialCardView>(2131297502)
            popup.requiredChild<MaterialDivider>(2131297503)
            val imageView25 = popup.requiredChild<ShapeableImageView>(2131297504)
            val imageloaderTR56 = popup.requiredChild<Group>(2131297505)
            val iconload564 = popup.requiredChild<CircularProgressIndicator>(2131297506)
            val itemImagec2 = popup.requiredChild<ShapeableImageView>(2131297507)
            val radioButton67 = popup.requiredChild<MaterialRadioButton>(2131297508)
            val rdc3 = popup.requiredChild<MaterialTextView>(2131297509)
            val rdcSD = popup.requiredChild<MaterialTextView>(2131297510)
            val weatherPopupcl22 = popup.requiredChild<MaterialCardView>(2131297520)
            popup.requiredChild<MaterialDivider>(2131297521)
            val itemImage562 = popup.requiredChild<ShapeableImageView>(2131297522)
            val imageloaderTR522 = popup.requiredChild<Group>(2131297523)
            val iconload5622 = popup.requiredChild<CircularProgressIndicator>(2131297524)
            popup.requiredChild<ShapeableImageView>(2131297525)
            val radioButton62 = popup.requiredChild<MaterialRadioButton>(2131297526)
            val rdc12 = popup.requiredChild<MaterialTextView>(2131297527)
            val rdcSD12 = popup.requiredChild<MaterialTextView>(2131297528)
            // Unlike the card sections, this include's root must be a HorizontalScrollView or the
            // cast throws.
            val radioScrollPopup = popup as HorizontalScrollView
            val radioScroll = RadioScrollBinding(
                radioScrollPopup,
                weatherPopupcl,
                imageView23,
                imageloaderTR5,
                iconload56,
                radioButton,
                itemTitlePopup,
                itemsubTitlePopup,
                weatherPopupcl2,
                itemImage561,
                imageloaderTR52,
                iconload562,
                imageloaderTR53,
                radioButton6,
                rdc2,
                rdcSD2,
                radioGroupg,
                weatherPopupcl3,
                imageView24,
                imageloaderTR54,
                iconload563,
                imageloaderTR55,
                radioButton66,
                itemTitlec1,
                itemTitlec2,
                weatherPopupcl25,
                imageView25,
                imageloaderTR56,
                iconload564,
                itemImagec2,
                radioButton67,
                rdc3,
                rdcSD,
                weatherPopupcl22,
                itemImage562,
                imageloaderTR522,
                iconload5622,
                radioButton62,
                rdc12,
                rdcSD12,
            )

            // The placemarks card keeps its RecyclerView and requires its divider and text without
            // keeping them.
            val dvcc = v.requiredChild<View>(2131296767)
            val placemarks = dvcc.requiredChild<RecyclerView>(2131296415)
            dvcc.requiredChild<MaterialDivider>(2131296908)
            dvcc.requiredChild<MaterialTextView>(2131297448)
            val placemarksFrame = CardFrameBinding(dvcc as MaterialCardView, placemarks, 1)

            // This card mirrors the about card, but FrameCardBinding also takes the title text
            // view, found by the same ID that the first about card looks up and discards.
            val about1 = v.requiredChild<View>(2131296768)
            about1.requiredChild<ShapeableImageView>(2131296745)
            about1.requiredChild<MaterialDivider>(2131296908)
            val about1Card = about1 as MaterialCardView
            val about1Title = about1.requiredChild<MaterialTextView>(2131297420)
            about1.requiredChild<MaterialTextView>(2131297454)
            about1.requiredChild<MaterialTextView>(2131297455)
            val about1Frame = FrameCardBinding(about1Card, about1Card, about1Title, 0)

            // loadingCL is the Group that branch 19 later hides with a fade.
            val loadingCL = v.requiredChild<Group>(2131296807)
            v.requiredChild<MaterialDivider>(2131296808)
            v.requiredChild<LinearProgressIndicator>(2131296810)
            val tbstats = v.requiredChild<TabLayout>(2131296869)
            val vpstats = v.requiredChild<ViewPager2>(2131296870)
            // Unlike every other lookup here, this one is nullable and starts from the root, so a
            // miss gives null instead of an exception; because the ID also appears inside several
            // cards, the first child subtree holding it wins.
            val divider10 = ViewBindings.findChildViewById<View>(v, 2131296908) as MaterialDivider?
            v.requiredChild<NestedScrollView>(2131297176)

            // ── ROOT ──
            val rootView = v as ConstraintLayout

            // Built last, so every required view has been checked first and a missing one throws
            // before any binding exists; the binding is this branch's result, returned as Any.
            FragmentMainBinding(
                rootView,
                tablayout1, viewpager2_1,
                tablayout2, viewpager2_2,
                tablayout3, viewpager2_3,
                tblayout4, vpg4,
                tablayout5, viewpager2_5,
                todayCard,
                content,
                actionButtons,
                aboutFrame,
                radioScroll,
                placemarksFrame,
                about1Frame,
                loadingCL,
                tbstats,
                vpstats
            )
        }

        // A TabLayoutMediator links the tab row to the pager only once attach() is called, which
        // this branch leaves to the caller; WidgetCallbacks(12) serves as its tab configuration
        // strategy. Branch 1 pairs tblayout4 with vpg4.
        1 -> TabLayoutMediator(
            fragment.getBinding().tblayout4,
            fragment.getBinding().vpg4,
            WidgetCallbacks(12)
        )

        // The cast is non-null, so it throws if the child fragment manager holds no fragment under
        // R.id.mapMapView or if that fragment is not a SupportMapFragment; call it only after the
        // map fragment has been added.
        2 -> fragment.childFragmentManager
            .findFragmentById(R.id.mapMapView) as SupportMapFragment

        // Branches 3, 4, 5, 6 and 25 repeat branch 1 for other pairs: 3 takes the third pair, 4
        // the second, 5 the first, 6 the stats tabs and 25 the fifth.
        3 -> TabLayoutMediator(
            fragment.getBinding().tablayout3,
            fragment.getBinding().viewpager2_3,
            WidgetCallbacks(12)
        )

        4 -> TabLayoutMediator(
            fragment.getBinding().tablayout2,
            fragment.getBinding().viewpager2_2,
            WidgetCallbacks(12)
        )

        5 -> TabLayoutMediator(
            fragment.getBinding().tablayout1,
            fragment.getBinding().viewpager2_1,
            WidgetCallbacks(12)
        )

        6 -> TabLayoutMediator(
            fragment.getBinding().tbstats,
            fragment.getBinding().vpstats,
            WidgetCallbacks(12)
        )

        // Scoped to the activity, not the fragment. The first call creates the model through the
        // factory, which passes the Application to its constructor. Every later request for this
        // class from the same activity, by any branch or fragment, gets that same instance, and it
        // survives configuration changes.
        7 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[WeatherViewModel::class.java]

        // Uses the activity's default factory instead of AndroidViewModelFactory; if the model
        // already exists in the activity's store, no factory is consulted.
        8 -> ViewModelProvider(fragment.requireActivity())[WeatherUiState::class.java]

        // Branches 9 and 10 build a new object from the fragment's context on every call; nothing
        // is cached here.
        9 -> StatsItemFactory(fragment.requireContext())

        10 -> AppPreferences(fragment.requireContext())

        // The dialog is created but not shown, so the caller must call show(). setCancelable(true)
        // lets the back press dismiss it, and only a positive button is set, handled by
        // SettingsClickListener with the context and 0.
        11 -> {
            val context = fragment.requireContext()
            AlertDialog.Builder(context).apply {
                setCancelable(true)
                setTitle(R.string.app_name)
                setIcon(R.drawable.weatherimg1)
                setMessage(R.string.widgetTitle)
                setPositiveButton(R.string.appstyle, SettingsClickListener(context, 0))
            }.create()
        }

        12 -> {
            val activity = fragment.requireActivity()
            // A new client is built on every call.
            LocationServices.getSettingsClient(activity)
        }

        13 -> {
            val activity = fragment.requireActivity()
            // Built from the same activity as index 12: the fused location client.
            LocationServices.getFusedLocationProviderClient(activity)
        }

        // Branches 14 to 18 and 23 follow branch 7's pattern, each for its own class, so each
        // class has one instance per activity.
        14 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[ForecastViewModel::class.java]

        15 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[NetworkMonitor::class.java]

        16 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[LocationViewModel::class.java]

        17 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[BillingViewModel::class.java]

        18 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[LocationViewModel2::class.java]

        // Hides the loading group with a fade, at most once per visible spell.
        19 -> {
            fragment.getBinding().loadingCL.apply {
                // The GONE check makes repeated calls do nothing, so the fade does not restart on
                // views already hidden. Setting a ConstraintLayout Group's visibility applies to
                // all the views it references.
                if (visibility != View.GONE) {
                    visibility = View.GONE
                    // A Group draws nothing: the fade runs on the views it hides (still drawn while they animate).
                    for (id in referencedIds) (parent as View).findViewById<View>(id)?.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.fade_out
                        )
                    )
                }
            }
            Unit
        }

        // The name is fully qualified because app.billing.WeatherViewModel is imported under the
        // same simple name. ViewModelProvider keys instances by class name, so this branch and
        // branch 7 get separate instances.
        20 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[app.defaults.WeatherViewModel::class.java]

        // A new dialog fragment is created on each call and shown in the fragment's child manager
        // under the tag "BotsheetGraphHourly", which findFragmentByTag can use to find it.
        21 -> {
            PhotoDialogFragment().apply {
                // If show() throws either caught exception, the dialog is not shown and the branch
                // still returns Unit.
                try {
                    show(fragment.childFragmentManager, "BotsheetGraphHourly")
                } catch (e: IllegalStateException) {
                } catch (e: WindowManager.BadTokenException) {
                }
            }
            Unit
        }

        // Branches 22, 24 and else hand a fresh fragment and its tag to the fragment's
        // showDialogSafely instead of calling show() directly, building a new instance on each
        // call.
        22 -> {
            fragment.showDialogSafely(
                ForecastFragment(),
                "BotsheetForecastDaily"
            )
            Unit
        }

        // Same activity-scoped lookup as branch 7, keyed by WidgetRefreshViewModel's class.
        23 -> ViewModelProvider(
            fragment.requireActivity(),
            AndroidViewModelFactory(
                fragment.requireActivity().application
            )
        )[WidgetRefreshViewModel::class.java]

        // The hourly tag differs from branch 22's daily tag, so the two sheets can be found apart
        // by tag.
        24 -> {
            fragment.showDialogSafely(
                ForecastSheetFragment(),
                "BotsheetForecastHourly"
            )
            Unit
        }
        // Links the fifth tab and pager pair; like the other mediators, it stays inert until
        // attach() is called.
        25 -> TabLayoutMediator(
            fragment.getBinding().tablayout5,
            fragment.getBinding().viewpager2_5,
            WidgetCallbacks(12)
        )

        else -> {
            // Any index not matched above lands here. For example, caseIndex 26 or -1 shows
            // SubsInfoSheetFragment under "BotsheetSubsInfo" instead of failing.
            fragment.showDialogSafely(
                SubsInfoSheetFragment(),
                "BotsheetSubsInfo"
            )
            Unit
        }
    }
}
