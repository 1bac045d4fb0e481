/*
 * Defines the integer request codes for the main screen, the home-screen widgets and an
 * auto-refresh broadcast in one object. They run from 0 to 29 and no value repeats across the
 * groups.
 */
package com.zalrodor.howistheweather.mclass

import androidx.annotation.Keep

@Keep
object ReqCode {

    object Main {
        const val LOCATION_PERMISSION = 0
        const val LOCATION_PROVIDER = 1
        const val UPDATE = 2
    }

    /**
     * Widget codes run from 3 to 28. W14 to W16 also have a list-view code, and W17 to W19 a
     * stack-view code. A new code must avoid 0 to 29 to stay unique.
     */
    object Widget {
        const val OPEN_APP_W1 = 3
        const val OPEN_APP_W2 = 4
        const val OPEN_APP_W3 = 5
        const val OPEN_APP_W4 = 6
        const val OPEN_APP_W5 = 7
        const val OPEN_APP_W6 = 8
        const val OPEN_APP_W7 = 9
        const val OPEN_APP_W8 = 10
        const val OPEN_APP_W9 = 11
        const val OPEN_APP_W10 = 12
        const val OPEN_APP_W11 = 13
        const val OPEN_APP_W12 = 14
        const val OPEN_APP_W13 = 15
        const val OPEN_APP_W14 = 16
        const val OPEN_APP_W14_LISTVIEW = 17
        const val OPEN_APP_W15 = 18
        const val OPEN_APP_W15_LISTVIEW = 19
        const val OPEN_APP_W16 = 20
        const val OPEN_APP_W16_LISTVIEW = 21
        const val OPEN_APP_W17 = 22
        const val OPEN_APP_W17_STACKVIEW = 23
        const val OPEN_APP_W18 = 24
        const val OPEN_APP_W18_STACKVIEW = 25
        const val OPEN_APP_W19 = 26
        const val OPEN_APP_W19_STACKVIEW = 27
        const val OPEN_APP_WS = 28
    }

    /**
     * Follows straight after the last widget code, 28.
     */
    const val AUTO_REFRESH_BR = 29
}
