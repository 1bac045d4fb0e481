/*
 * Persists per-style widget settings, a transparency level and a tap-to-open flag, through the
 * preferences that the SP base class exposes as sp. Style2 is an inner class so its accessors can
 * reach that outer sp, and each key joins the style tag with a setting name shared by the outer
 * class.
 */
package com.zalrodor.howistheweather.widget

import android.content.Context
import com.zalrodor.howistheweather.mclass.SP

class WidgetGetSet(ctx: Context?) : SP(ctx) {

    private val tagTransparencyProgress = "transparency.progress"
    private val tagTapToOpenApp = "tap.to.open.app"

    inner class Style2 {
        private val tag = "widget.style.2"
        private val defaultTransparencyProgress = 100
        private val defaultTapToOpenApp = true

        /**
         * For example, "widget.style.2" plus "transparency.progress" gives the key
         * "widget.style.2.transparency.progress".
         */
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tapToOpenAppKey = "$tag.$tagTapToOpenApp"

        // Falls back to the default while nothing has been stored under the key yet
        internal var transparencyProgress: Int
            get() = if (sp.contains(transparencyProgressKey)) {
                sp.getInt(transparencyProgressKey, defaultTransparencyProgress)
            } else {
                defaultTransparencyProgress
            }
            set(value) {
                val editor = sp.edit()
                editor.putInt(transparencyProgressKey, value)
                editor.apply()
            }

        internal var tapToOpenApp: Boolean
            get() = if (sp.contains(tapToOpenAppKey)) {
                sp.getBoolean(tapToOpenAppKey, defaultTapToOpenApp)
            } else {
                defaultTapToOpenApp
            }
            set(value) {
                // Each setter writes only its own key, leaving other stored settings unchanged.
                val editor = sp.edit()
                editor.putBoolean(tapToOpenAppKey, value)
                editor.apply()
            }

    }

}
