package com.zalrodor.howistheweather.viewmodel.states

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrodor.howistheweather.dataclass.viewmodel.DClsVMEnterCard

/**
 * Views write these fields directly. The two text fields start as empty strings. The other two
 * start with no value, so observers get nothing until they are set.
 */
class StatesOfSetup() : ViewModel() {
    /** show TitleCard or LocationCards */
    internal val setLocationCardsVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /** set data for EnterCardView */
    internal val stateOfEnterCard: MutableLiveData<DClsVMEnterCard> by lazy { MutableLiveData<DClsVMEnterCard>() }

    /** results of permission(s) requests */
    internal val textOfPermissionResult: MutableLiveData<String> by lazy { MutableLiveData<String>("") }

    /** results of find location by coordinates */
    internal val textOfFindLocationResult: MutableLiveData<String> by lazy { MutableLiveData<String>("") }

}
