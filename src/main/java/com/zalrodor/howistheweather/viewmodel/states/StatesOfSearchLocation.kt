package com.zalrodor.howistheweather.viewmodel.states

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Int in viewStateResult picks which one of three views is shown. It holds no value until one
 * of these functions runs.
 */
class StatesOfSearchLocation : ViewModel() {
    /** MutableLiveData of view states. 0-SearchInfo, 1-LocationNotFound, 2-ResultRView */
    private val mViewStateResult: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /** LiveData of view states. 0-SearchInfo, 1-LocationNotFound, 2-ResultRView */
    internal val viewStateResult: LiveData<Int> by lazy { mViewStateResult }

    /** set ViewStates-Search Info visible, other views gone */
    internal fun showSearchInfo() {
        // setValue must run on the main thread, and setting the same state again still notifies
        // observers.
        mViewStateResult.value = 0
    }

    /** set ViewStates-Location Not Found visible, other views gone */
    internal fun showLocationNotFound() {
        mViewStateResult.value = 1
    }

    /** set ViewStates-RecycleView visible, other views gone */
    internal fun showResultRView() {
        mViewStateResult.value = 2
    }
}
