/*
 * Per-style widget settings, with each style's values kept apart under its own key prefix.
 * WidgetGetSet holds the shared key suffixes, and each inner StyleN class builds full keys by
 * joining its tag, a dot and a suffix. Every public property is a pass-through: its getter calls
 * sp.get with the key and a fallback value, and its setter calls sp.set with the key. No property
 * keeps a value in a field, so each read goes back to sp and picks up any earlier write under the
 * same key. No call order is needed beyond building the inner object from a WidgetGetSet instance.
 */
package com.zalrodor.howistheweather.widget

import com.zalrodor.howistheweather.mclass.SP

/**
 * The style classes are inner so that their accessors can use sp through the enclosing
 * WidgetGetSet instance. A caller therefore writes, for example, WidgetGetSet().Style7() to get
 * one.
 */
class WidgetGetSet: SP()
{
    /**
     * These suffixes are the second half of every stored key. Editing one changes the key in every
     * style that uses it, so values already written under the old key are no longer read.
     */
    private val tagTransparencyProgress = "transparencyProgress"
    private val tagTapToOpenApp = "tapWidgetToOpenApp"
    private val tagIsSubsEnabled = "isSubscriptionsEnabled"
    private val tagLightShadowed = "lightShadowed"
    private val tagFontToggleStatus = "fontToggleStatus"

    /**
     * Style1 is the only style with a shadow switch. It also exposes the per-style font toggle
     * value.
     */
    inner class Style1
    {
        // The tag is the prefix for every key in this class, so it must differ from all other
        // styles' tags.
        private val tag = "widget.style.1"
        private val lightShadowKey = "$tag.lightShadow"
        private val darkShadowKey = "$tag.darkShadow"
        // For example, "$tag.$tagLightShadowed" gives "widget.style.1.lightShadowed".
        private val tagLightShadowedKey = "$tag.$tagLightShadowed"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagTransparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        private var lightShadow: Int
            get() = sp.get(lightShadowKey, 10)
            set(value) {sp.set(lightShadowKey, value)}

        private var darkShadow: Int
            get() = sp.get(darkShadowKey, 30)
            set(value) {sp.set(darkShadowKey, value)}

        /**
         * true for shadow in %10, false for no-shadow in %30.
         */
        var isLightShadowed: Boolean
            get() = sp.get(tagLightShadowedKey, true)
            set(value) {sp.set(tagLightShadowedKey, value)}

        // Reads fall back to 0 here; the same value is the fallback for Style1Mono, Style2,
        // Style10 and Style11.
        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 0)
            set(value) {sp.set(tagFontToggleStatusKey, value)}
    }

    /**
     * Style1Mono has its own prefix, "widget.style.1Mono", so its font toggle and subscription
     * values are stored separately from Style1's even though the suffixes are the same.
     */
    inner class Style1Mono
    {
        private val tag = "widget.style.1Mono"
        private val lightShadowKey = "$tag.lightShadow"
        private val darkShadowKey = "$tag.darkShadow"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        // The shadow fallbacks here are 10 and 20, while Style1 passes 10 and 30 for the matching
        // keys.
        private var lightShadow: Int
            get() = sp.get(lightShadowKey, 10)
            set(value) {sp.set(lightShadowKey, value)}

        private var darkShadow: Int
            get() = sp.get(darkShadowKey, 20)
            set(value) {sp.set(darkShadowKey, value)}

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 0)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        // Every style that exposes isSubsEnabled passes false as the fallback, so a style reads as
        // not enabled until something sets it.
        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style2 exposes only the font toggle and the subscription flag, both under the
     * "widget.style.2" prefix.
     */
    inner class Style2
    {
        private val tag = "widget.style.2"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 0)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style3 has the same two settings as Style2 but its own prefix, so the two styles never share
     * stored values.
     */
    inner class Style3
    {
        private val tag = "widget.style.3"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        // Here the fallback is 1 rather than 0; Style4 uses 1 as well.
        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 1)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    inner class Style4
    {
        private val tag = "widget.style.4"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 1)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style5 follows the same two-setting pattern as Style2 to Style4.
     */
    inner class Style5
    {
        private val tag = "widget.style.5"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        // The fallback is 5 for both Style5 and Style6.
        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 5)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style6 adds a tap-to-open flag to the two common settings.
     */
    inner class Style6
    {
        private val tag = "widget.style.6"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 5)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        // Every tap-to-open accessor in this class family passes true as the fallback, so tapping
        // counts as on until it is set to false.
        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Styles 7 to 12 share the same four settings: font toggle, transparency progress, tap-to-open
     * and subscription flag. They differ only in their prefix and their fallback values.
     */
    inner class Style7
    {
        private val tag = "widget.style.7"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"
        // Key fields are declared in a different order from class to class. Only the string each
        // one builds matters, not where it sits.
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 2)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        // Styles 7 to 10 pass 0 as the transparency fallback, while Styles 11 to 13 pass 100.
        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 0)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style8 differs from Style7 only in its prefix and its font toggle fallback of 4.
     */
    inner class Style8
    {
        private val tag = "widget.style.8"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 4)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 0)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style9 uses 3 as its font toggle fallback and otherwise matches Style7.
     */
    inner class Style9
    {
        private val tag = "widget.style.9"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 3)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 0)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style10 returns 0 for both the font toggle and transparency when nothing has been stored
     * yet.
     */
    inner class Style10
    {
        // The dot after the tag keeps keys distinct. "widget.style.10.fontToggleStatus" cannot
        // collide with "widget.style.1.fontToggleStatus", because the prefix ends at the dot.
        private val tag = "widget.style.10"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 0)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 0)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style11 is the first style whose transparency fallback is 100.
     */
    inner class Style11
    {
        private val tag = "widget.style.11"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 0)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        // A fresh Style11 therefore reports 100 here, while a fresh Style7 to Style10 reports 0.
        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 100)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style12 pairs a transparency fallback of 100 with a font toggle fallback of 7.
     */
    inner class Style12
    {
        private val tag = "widget.style.12"
        private val tagFontToggleStatusKey = "$tag.$tagFontToggleStatus"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tagTapToOpenAppKey = "$tag.$tagTapToOpenApp"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        var fontToggleStatus: Int
            get() = sp.get(tagFontToggleStatusKey, 7)
            set(value) {sp.set(tagFontToggleStatusKey, value)}

        var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 100)
            set(value) {sp.set(transparencyProgressKey, value)}

        var isTapToOpenApp: Boolean
            get() = sp.get(tagTapToOpenAppKey, true)
            set(value) {sp.set(tagTapToOpenAppKey, value)}

        var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

    /**
     * Style13 has no font toggle. It exposes transparency, tap-to-open and the subscription flag,
     * all with internal visibility, so they can be reached only from within the same module.
     */
    inner class Style13
    {
        private val tag = "widget.style.13"
        private val transparencyProgressKey = "$tag.$tagTransparencyProgress"
        private val tapToOpenAppKey = "$tag.$tagTapToOpenApp"
        private val tagIsSubsEnabledKey = "$tag.$tagIsSubsEnabled"

        // The transparency fallback is 100, matching Style11 and Style12.
        internal var transparencyProgress: Int
            get() = sp.get(transparencyProgressKey, 100)
            set(value) {sp.set(transparencyProgressKey, value)}

        // This property drops the "is" prefix used by the other styles, but it stores under the
        // same tapWidgetToOpenApp suffix.
        internal var tapToOpenApp: Boolean
            get() = sp.get(tapToOpenAppKey, true)
            set(value) {sp.set(tapToOpenAppKey, value)}

        internal var isSubsEnabled: Boolean
            get() = sp.get(tagIsSubsEnabledKey, false)
            set(value) {sp.set(tagIsSubsEnabledKey, value)}
    }

}
