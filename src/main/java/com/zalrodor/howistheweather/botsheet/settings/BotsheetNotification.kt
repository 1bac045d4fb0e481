/*
 * A bottom sheet for notification settings. It holds the notification on/off switch, shortcuts to
 * the battery-optimization and exact-alarm system screens, and a tabbed ViewPager2 of notification
 * styles. onViewCreated sets up the sheet window, restores the saved switch and style, wires the
 * listeners, and then observes the subscription flag so the style list is rebuilt whenever that
 * flag changes. Saved choices go through GetSet, and both switch changes and style picks then call
 * ControlCenter.startControl. onResume refreshes the two permission buttons so they match whatever
 * the user changed in system settings.
 */
package com.zalrodor.howistheweather.botsheet.settings

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetPremiumFeatures
import com.zalrodor.howistheweather.databinding.BotsheetSettingsNotificationBinding
import com.zalrodor.howistheweather.dataclass.viewpager2.DClsVp2NotiStyles
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.rviewadapter.RViewAdapterNotiStyles
import com.zalrodor.howistheweather.viewmodel.MainVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class BotsheetNotification : BottomSheetDialogFragment() {


    ////////////////////////////////////////////////////////////////
    //////////////////////////// VARS //////////////////////////////
    private val bind by lazy {BotsheetSettingsNotificationBinding.inflate(layoutInflater)}
    private val getSet by lazy {GetSet(requireContext())}
    private val vm by lazy {ViewModelProvider(requireActivity()).get(MainVM::class.java)}
    /**
     * Cached copy of vm.isSubsEnabled. It stays false until the first observation arrives, so
     * until then only styles 0 and 6 show as unlocked.
     */
    private var isSubsEnabled: Boolean = false

    /**
     * The non-null assertion throws if the system returns no such service.
     */
    private val powerManager by lazy { ContextCompat.getSystemService(requireContext(), PowerManager::class.java)!! }
    private val alarmManager by lazy { ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)!! }

    /**
     * The tab configuration lambda is empty, so the tabs get no text. The mediator is attached in
     * createVp2 and detached in onDestroyView.
     */
    private val tablayout by lazy {
        TabLayoutMediator(
            bind.includeBotsheetSettingsNotification.stylesTabLayout, bind.includeBotsheetSettingsNotification.stylesVp2
        ) { _, _ -> }
    }
    /**
     * One list instance is reused: updateVp2 clears and refills it, then hands the same instance
     * to the adapter each time.
     */
    private val listOfStyles by lazy {ArrayList<DClsVp2NotiStyles>()}
    /**
     * Uses the parent of the binding root, which exists only once the view sits inside the dialog.
     * It is first read from setBotsheetWindow during onViewCreated.
     */
    private val bsb by lazy { BottomSheetBehavior.from(bind.root.parent as View) }
    ////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////
    //////////////////// FRAGMENT FUNS //////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = bind.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            setBotsheetWindow()

            // Runs before listeners(), so setting isChecked on the restored switch does not fire
            // the change listener, which would save the value and call startControl.
            firstRun()

            listeners()

            // The first emission corrects the lock state of styles that firstRun built while the
            // flag was still false.
            vm.isSubsEnabled.observe(viewLifecycleOwner) {
                isSubsEnabled = it
                updateVp2()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            bind.includeBotsheetSettingsNotification.apply {
                // Shown only while the app is still subject to battery optimization.
                if (!powerManager.isIgnoringBatteryOptimizations(it.packageName)) ExtFun.visibleFadeIn(recommendButton)
                else ExtFun.goneFadeOut(recommendButton)

                // Below S the exact-alarm button is always hidden.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Runs on every resume, so coming back from the exact-alarm settings screen
                    // hides the button once permission is granted.
                    if(alarmManager.canScheduleExactAlarms()) ExtFun.goneFadeOut(allowAlarmButton)
                    else ExtFun.visibleFadeIn(allowAlarmButton)
                }else ExtFun.goneFadeOut(allowAlarmButton)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlinks the tabs from the pager so the mediator stops referencing the views being
        // destroyed.
        tablayout.detach()
    }
    //////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////////
    //////////////////// FIRST RUN / LISTENERS / VP2 /////////////////////////
    private fun firstRun(){
        bind.includeBotsheetSettingsNotification.notiSwitch.isChecked = getSet.isCheckedNotiSwitch

        createVp2()
    }

    private fun listeners(){
        context?.let { mContext ->
            bind.includeBotsheetSettingsNotification.apply {
                notiSwitch.setOnCheckedChangeListener { _, boo ->
                    getSet.isCheckedNotiSwitch = boo
                    ControlCenter.startControl(mContext)
                }
                recommendButton.setOnClickListener {
                    // Opens the general battery optimization list, not a request for this app
                    // alone.
                    mContext.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                }
                allowAlarmButton.setOnClickListener {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Intent().also {intent ->
                            intent.data = Uri.parse("package:" + mContext.packageName)
                            intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    private fun createVp2(){
        activity?.let {
            bind.includeBotsheetSettingsNotification.apply {
                //ViewPager2
                stylesVp2.adapter = RViewAdapterNotiStyles(it, listener)
                // The adapter is set on the line above because TabLayoutMediator.attach needs the
                // pager to already have an adapter.
                tablayout.attach()
                updateVp2()
                // Jumps without animation to the saved style after the list has been filled.
                stylesVp2.setCurrentItem(getSet.whichNotiStyle, false)
            }
        }
    }

    private fun updateVp2(){
        context?.let {
            val listOfNames = ExtFun.xmlStringArray(R.array.flickr_notifications, it)

            listOfStyles.clear()
            // One entry per string in the array. For example, when not subscribed and with saved
            // style 2, indexes 0 and 6 are unlocked, the rest are locked, and only index 2 is
            // marked current.
            listOfNames.indices.forEach { i ->
                listOfStyles.add(DClsVp2NotiStyles(
                    style = listOfNames[i],
                    isUnlocked = i == 0 || i == 6 || isSubsEnabled,
                    isCurrent = getSet.whichNotiStyle == i
                ))
            }
            // The cast relies on createVp2 having installed an RViewAdapterNotiStyles. If no
            // adapter is set yet, nothing is updated.
            bind.includeBotsheetSettingsNotification.stylesVp2.adapter?.let {
                (it as RViewAdapterNotiStyles).updateList(listOfStyles)
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////
    ////////////////////////// BOTSHEET WINDOW ////////////////////////////
    private fun setBotsheetWindow(){
        context?.let { mContext ->
            dialog?.let {
                // Opened fully, with no collapsed state and no dragging, so the sheet closes only
                // through the dismiss views or the dialog itself.
                bsb.state = BottomSheetBehavior.STATE_EXPANDED
                bsb.skipCollapsed = true
                bsb.isDraggable = false
                // The Material sheet container is stretched to full height and made transparent,
                // so the layout's own views give the look.
                val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet) as View
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.setBackgroundColor(ExtFun.xmlColor(android.R.color.transparent, mContext))
            }

            bind.apply {
                dismiss1View.setOnClickListener { dismiss() }
                dismiss2View.setOnClickListener { dismiss() }
                dismiss3View.setOnClickListener { dismiss() }
                dismiss4View.setOnClickListener { dismiss() }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////////// LISTENER ///////////////////////////////////
    private val listener = object : RViewAdapterNotiStyles.Listener{
        // Saves the picked position, restarts notification control, and rebuilds the list so the
        // current marker moves to the new style.
        override fun setNotiStyle(position: Int) {
            context?.let {
                getSet.whichNotiStyle = position
                ControlCenter.startControl(it)
                updateVp2()
            }
        }

        override fun showBotsheetSubscribe(position: Int) {
            // Opens the premium sheet as a child fragment, passing 2 and the tapped position.
            BotsheetPremiumFeatures.show(childFragmentManager, 2, position)
        }
    }
    ///////////////////////////////////////////////////////////////////////////


    companion object{
        /**
         * The same tag lets dismiss find the instance that show added.
         */
        private const val tag = "BotsheetNotification"
        internal fun show(fragmentManager: FragmentManager){
            BotsheetNotification().show(fragmentManager,tag)
        }

        internal fun dismiss(fragmentManager: FragmentManager) {
            // The nullable cast gives null when no fragment has this tag, and the sheet is
            // dismissed only if it is still added.
            val dialog = fragmentManager.findFragmentByTag(tag) as BottomSheetDialogFragment?
            if (dialog != null && dialog.isAdded) dialog.dismiss()
        }
    }

}
