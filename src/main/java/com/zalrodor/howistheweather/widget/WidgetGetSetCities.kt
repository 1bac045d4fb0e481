/*
 * Reads and writes per-widget settings as Int and Boolean entries in the inherited `sp` store,
 * with one key per setting and nothing cached in memory. Each inner class stands for one widget
 * kind and builds its keys as "widget." + its tag + "." + a setting name, so Ticker's city becomes
 * "widget.ticker.forecastCity". Style5 puts "widget." into its own tag instead, which gives the
 * same key shape. Every getter reads the store anew and returns a fixed default when the key is
 * missing, and every setter writes one key through edit().putX().apply(). Callers reach the
 * classes through factory methods such as ticker() and style5().
 */
package com.zalrodor.howistheweather.widget

import com.zalrodor.howistheweather.mclass.SP

class WidgetGetSet : SP() {
    /**
     * Leads every key built here; all inner classes except Style5 add it in front of their tag.
     */
    private val prefix = "widget."

    /**
     * Joined straight to the prefix, so this setting lives at "widget.addCityId", outside every
     * per-widget group.
     */
    private val tagAddCityId = "addCityId"

    /**
     * The classes differ in which name holds their city: Ticker, Style1 and Style2 use
     * forecastCity, while Line, BigClock, Style4 and Style7 use city.
     */
    private val tagCity = "city"
    private val tagForecastCity = "forecastCity"
    private val tagHistoryCity = "historyCity"

    /**
     * themePosition is also the key for the transparency properties of Style3, Style4, Style6,
     * Style7 and Style8; transparencyProgress is used only by Style5.
     */
    private val tagTheme = "theme"
    private val tagThemePosition = "themePosition"
    private val tagTransparencyProgress = "transparencyProgress"
    private val tagTapToOpenApp = "tapToOpenApp"

    // 0. Add city ID
    var addCityId: CityId
        get() = CityId(sp.getInt(prefix + tagAddCityId, 0))
        set(value) = sp.edit().putInt(prefix + tagAddCityId, value.x).apply()

    // 1. Ticker
    internal inner class Ticker {
        // Gives keys of the form "widget.ticker.<setting>".
        private val tag = "ticker"

        // An unset key yields CityId(-1), unlike addCityId, whose missing value reads as
        // CityId(0).
        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagForecastCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagForecastCity, value.x).apply()

        // Reads -1 until a value has been written, as does tap below.
        internal var show: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    /**
     * Constructs a new outer WidgetGetSet on every call and returns a Ticker bound to it rather
     * than to this instance, so two calls give two separate objects that build the same key
     * strings.
     */
    internal fun ticker() = WidgetGetSet().Ticker()

    // 2. Line
    internal inner class Line {
        // Keys are "widget.line.<setting>", kept apart from Ticker's even though both use the same
        // setting names.
        private val tag = "line"

        // Unlike Ticker, the city is kept under the plain city name, giving the key
        // "widget.line.city".
        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagCity, value.x).apply()

        internal var show: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    /**
     * Like ticker(), this creates a fresh WidgetGetSet each time it is called.
     */
    internal fun line() = WidgetGetSet().Line()

    // 3. BigClock
    internal inner class BigClock {
        private val tag = "bigClock"

        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagCity, value.x).apply()

        // Missing value reads as 3, while Style3, Style4, Style6 and Style8 fall back to 2.
        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, 3)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        internal var show: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun bigClock() = WidgetGetSet().BigClock()

    // 4. Style1
    internal inner class Style1 {
        // The tag itself contains a dot, so keys read "widget.style.1.forecastCity" and so on.
        private val tag = "style.1"

        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagForecastCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagForecastCity, value.x).apply()

        // Stored under its own historyCity key beside the forecast city, and each one falls back
        // to CityId(-1) on its own.
        internal var historyCity: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagHistoryCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagHistoryCity, value.x).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style1() = WidgetGetSet().Style1()

    // 5. Style2
    internal inner class Style2 {
        // Same layout as Style1, but under "widget.style.2", so the two classes never share
        // entries.
        private val tag = "style.2"

        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagForecastCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagForecastCity, value.x).apply()

        internal var historyCity: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagHistoryCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagHistoryCity, value.x).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style2() = WidgetGetSet().Style2()

    // 6. Style3
    internal inner class Style3 {
        private val tag = "style.3"

        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, 2)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        // Saved under the themePosition name, so the stored entry is
        // "widget.style.3.themePosition"; a missing entry reads as 100.
        internal var transparency: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, 100)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style3() = WidgetGetSet().Style3()

    // 7. Style4
    internal inner class Style4 {
        private val tag = "style.4"

        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagCity, value.x).apply()

        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, 2)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        // Same key pattern as Style3: the entry is "widget.style.4.themePosition", with a default
        // of 100.
        internal var transparency: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, 100)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style4() = WidgetGetSet().Style4()

    // 8. Style5
    inner class Style5 {
        // Already starts with "widget.", so the keys below are built without the prefix and still
        // match the shape of the other classes, for example "widget.style.5.theme".
        private val tag = "widget.style.5"
        // All four keys are built once per Style5 object; the other classes concatenate their key
        // strings on each access.
        private val themeKey = tag + "." + tagTheme
        private val themePositionKey = tag + "." + tagThemePosition
        private val transparencyProgressKey = tag + "." + tagTransparencyProgress
        private val tapToOpenAppKey = tag + "." + tagTapToOpenApp

        internal var theme: Int
            get() = sp.getInt(themeKey, 2)
            set(value) = sp.edit().putInt(themeKey, value).apply()

        // Defaults to 0, while the themePosition-keyed properties of Ticker, Line and BigClock
        // default to -1.
        internal var themePosition: Int
            get() = sp.getInt(themePositionKey, 0)
            set(value) = sp.edit().putInt(themePositionKey, value).apply()

        // Has its own transparencyProgress key instead of reusing themePosition, so it does not
        // collide with themePosition above; an unset key reads as 100.
        internal var transparencyProgress: Int
            get() = sp.getInt(transparencyProgressKey, 100)
            set(value) = sp.edit().putInt(transparencyProgressKey, value).apply()

        // The only Boolean setting here; the other classes keep tap as an Int that reads -1 when
        // unset, while this reads true.
        internal var tapToOpenApp: Boolean
            get() = sp.getBoolean(tapToOpenAppKey, true)
            set(value) = sp.edit().putBoolean(tapToOpenAppKey, value).apply()
    }

    /**
     * Public, unlike the other factory methods, which are internal; it also creates a new
     * WidgetGetSet on each call.
     */
    fun style5() = WidgetGetSet().Style5()

    // 9. Style6
    internal inner class Style6 {
        private val tag = "style.6"

        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, 2)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        // Stored as "widget.style.6.themePosition", the same pattern as Style3 and Style4.
        internal var transparency: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, 100)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style6() = WidgetGetSet().Style6()

    // 10. Style7
    internal inner class Style7 {
        private val tag = "style.7"

        internal var city: CityId
            get() = CityId(sp.getInt(prefix + tag + "." + tagCity, -1))
            set(value) = sp.edit().putInt(prefix + tag + "." + tagCity, value.x).apply()

        // The only theme in this file whose missing value reads as -1 rather than 2 or 3.
        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        // Reads 100 when "widget.style.7.themePosition" has never been written.
        internal var transparency: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, 100)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    internal fun style7() = WidgetGetSet().Style7()

    // 11. Style8
    internal inner class Style8 {
        // Keys are "widget.style.8.*", kept apart from the "widget.style.5.*" keys that Style5
        // builds.
        private val tag = "style.8"

        internal var theme: Int
            get() = sp.getInt(prefix + tag + "." + tagTheme, 2)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTheme, value).apply()

        // Stored as "widget.style.8.themePosition", with the same default of 100 as the other
        // transparency properties.
        internal var transparency: Int
            get() = sp.getInt(prefix + tag + "." + tagThemePosition, 100)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagThemePosition, value).apply()

        internal var tap: Int
            get() = sp.getInt(prefix + tag + "." + tagTapToOpenApp, -1)
            set(value) = sp.edit().putInt(prefix + tag + "." + tagTapToOpenApp, value).apply()
    }

    /**
     * Returns a Style8 bound to a newly constructed WidgetGetSet, as the other factory methods do.
     */
    internal fun style8() = WidgetGetSet().Style8()

}
