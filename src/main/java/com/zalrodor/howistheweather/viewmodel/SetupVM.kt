/*
 * Delivers one-shot requests to show the enter card: the ViewModel sends true into a rendezvous
 * channel, and the view collects it through receiveAsFlow, so each value reaches just one
 * collector.
 */
package com.zalrodor.howistheweather.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SetupVM : ViewModel() {

    /*
     * set ui/view variables
     */

    private val setEnterCardViewVisibleChannel: Channel<Boolean> by lazy { Channel<Boolean>() }
    /** set visible(TRUE) EnterCardView */
    internal val setEnterCardViewVisibleFlow: Flow<Boolean> by lazy { setEnterCardViewVisibleChannel.receiveAsFlow() }

    /*
     * set ui/view functions
     */

    /** set visible(TRUE) EnterCardView */
    internal fun setEnterCardViewVisible() {
        // send suspends until a collector takes the value, so it runs in viewModelScope, which
        // cancels it when the ViewModel is cleared.
        viewModelScope.launch {
            setEnterCardViewVisibleChannel.send(true)
        }
    }

}
