/*
 * Reads and writes the style 11 widget's settings in sp under string keys. Each key joins the
 * Style11 prefix to a suffix declared in the outer class, with a dot between them. Every getter
 * returns a fixed default while its key is unset, and every setter writes one key through the
 * editor that sp.edit() returns.
 */
package com.zalrodor.howistheweather.widget

import com.zalrodor.howistheweather.mclass.SP

class WidgetGetSet() : SP() {

    /**
     * Suffixes are declared once in the outer class, and the inner class joins them to its own
     * prefix.
     */
    private val tagTheme = "theme"
    private val tagThemePosition = "theme.position"
    private val tagTransparencyProgress = "transparency.progress"
    private val tagTapToOpenApp = "tap.to.open.app"

    // Theme, theme position, transparency and tap-to-open-app settings of the style 11 widget
    inner class Style11 {

        /**
         * With this prefix, themeKey becomes widget.style.11.theme and tapToOpenAppKey becomes
         * widget.style.11.tap.to.open.app.
         */
        private val tag = "widget.style.11"
        private val themeKey : String = tag + "." + tagTheme
        private val themePositionKey : String = tag + "." + tagThemePosition
        private val transparencyProgressKey : String = tag + "." + tagTransparencyProgress
        private val tapToOpenAppKey : String = tag + "." + tagTapToOpenApp

        /**
         * Returns 2 when themeKey is absent, and the same 2 is also passed as the getInt default,
         * so both paths fall back to the same value.
         */
        internal fun getTheme(): Int {
            var theme: Int? = 2
            if (sp.contains(themeKey)) {
                theme = sp.getInt(themeKey, 2)
            }
            return theme!!
        }

        /**
         * Writes only themeKey, and nothing here updates the theme position to match.
         */
        internal fun setTheme(value: Int) {
            val editor = sp.edit()
            editor.putInt(themeKey, value)
            editor.apply()
        }

        /**
         * Falls back to 0 while unset.
         */
        internal fun getThemePosition(): Int {
            var themePosition: Int? = 0
            if (sp.contains(themePositionKey)) {
                themePosition = sp.getInt(themePositionKey, 0)
            }
            return themePosition!!
        }

        internal fun setThemePosition(value: Int) {
            val editor = sp.edit()
            editor.putInt(themePositionKey, value)
            editor.apply()
        }

        /**
         * Falls back to 100 while unset.
         */
        internal fun getTransparencyProgress(): Int {
            var transparencyProgress: Int? = 100
            if (sp.contains(transparencyProgressKey)) {
                transparencyProgress = sp.getInt(transparencyProgressKey, 100)
            }
            return transparencyProgress!!
        }

        internal fun setTransparencyProgress(value: Int) {
            val editor = sp.edit()
            editor.putInt(transparencyProgressKey, value)
            editor.apply()
        }

        /**
         * Falls back to true until a value is stored.
         */
        internal fun getTapToOpenApp(): Boolean {
            var tapToOpenApp: Boolean? = true
            if (sp.contains(tapToOpenAppKey)) {
                tapToOpenApp = sp.getBoolean(tapToOpenAppKey, true)
            }
            return tapToOpenApp!!
        }

        internal fun setTapToOpenApp(value: Boolean) {
            val editor = sp.edit()
            editor.putBoolean(tapToOpenAppKey, value)
            editor.apply()
        }

    }

}
