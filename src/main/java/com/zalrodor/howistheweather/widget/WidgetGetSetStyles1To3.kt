/*
 * Saves and reads back the look and behaviour settings of three widget styles, one inner class per
 * style. The outer class holds the key suffixes shared by all styles. Each inner class joins its
 * own tag to those suffixes, so the same setting for two styles lands under different keys. Style1
 * and Style2 pass every write to the inherited saveTo and every read to the inherited getFrom,
 * together with a default of the setting's type. Style3 keeps only four settings and works with sp
 * and its editor directly. Because the styles are inner classes, each one must be built from an
 * outer instance, for example WidgetGetSet(context).Style2().
 */
package com.zalrodor.howistheweather.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.zalrodor.howistheweather.mclass.SP
import kotlin.reflect.KClass

/**
 * The constructor only forwards the Context to SP. Every field below is a constant string, so
 * instances differ only in what SP does with that Context.
 */
class WidgetGetSet(context: Context): SP(context) {
    
    /**
     * These suffixes form the second half of every stored key. Editing one renames that setting
     * for every style at once, and values saved under the old text are then read by no getter
     * here.
     */
    private val tagGradientStartColor = "gradient.color1"
    /**
     * This suffix starts with the text of tagGradientStartColor, but the full keys still differ
     * ("gradient.color1" against "gradient.color1.second"), so the two settings never overwrite
     * each other.
     */
    private val tagGradientStartColorSecond = "gradient.color1.second"
    private val tagGradientEndColor = "gradient.color2"
    private val tagGradientAngle = "gradient.angle"
    private val tagGradientShader = "gradient.shader"
    private val tagTheme = "theme"
    private val tagTitleColor = "title.color"
    private val tagOutlineColor = "outline.color"
    private val tagOutlineShadowColor = "outline.shadow.color"
    private val tagTextOutlineColor = "text.outline.color"
    private val tagTextOutlineShadowColor = "text.outline.shadow.color"
    /**
     * Transparency is stored as an Int in all three styles, unlike the text sizes and the gradient
     * angle, which are kept as Strings.
     */
    private val tagTransparencyProgress = "trans.progress"
    private val tagOrientation = "orientation"
    private val tagHourInterval = "hour.int"
    private val tagPinOnTop = "pin.top"
    private val tagPinOnBottom = "pin.bottom"
    private val tagUseImage = "use.image"
    private val tagUseGradient = "use.gradient"
    private val tagThemePosition = "theme.position"
    /**
     * The four text-size settings are written and read as Strings such as "18", so a caller that
     * needs a number has to convert them.
     */
    private val tagTitleTextSize = "title.text.size"
    private val tagDescTextSize = "desc.text.size"
    private val tagTemperatureTextSize = "temp.text.size"
    private val tagWindTextSize = "wind.text.size"
    /**
     * Theme, theme position, transparency and this suffix are the only four that Style3 uses. The
     * other twenty suffixes appear only in Style1 and Style2.
     */
    private val tagTapToOpenApp = "tap.open.app"
    
    /**
     * Style1 owns a full set of twenty-four settings. Each setter and its getter use the same key
     * and the same value type, and they must keep matching, because nothing here converts between
     * types.
     */
    inner class Style1() {
        /**
         * This prefix is shared by every key of this style. Two styles must never have the same
         * tag, or their settings would overwrite each other.
         */
        private val tag = "widget.style.1"
        
        /**
         * Each key is built once per Style1 instance from the prefix, a dot and the suffix. For
         * example, "widget.style.1" + "." + "gradient.color1" gives
         * "widget.style.1.gradient.color1".
         */
        private val gradientStartColorKey: String = "$tag.$tagGradientStartColor"
        private val gradientStartColorSecondKey: String = "$tag.$tagGradientStartColorSecond"
        private val gradientEndColorKey: String = "$tag.$tagGradientEndColor"
        private val gradientAngleKey: String = "$tag.$tagGradientAngle"
        private val gradientShaderKey: String = "$tag.$tagGradientShader"
        private val themeKey: String = "$tag.$tagTheme"
        private val titleColorKey: String = "$tag.$tagTitleColor"
        private val outlineColorKey: String = "$tag.$tagOutlineColor"
        private val outlineShadowColorKey: String = "$tag.$tagOutlineShadowColor"
        private val textOutlineColorKey: String = "$tag.$tagTextOutlineColor"
        private val textOutlineShadowColorKey: String = "$tag.$tagTextOutlineShadowColor"
        private val transparencyProgressKey: String = "$tag.$tagTransparencyProgress"
        private val orientationKey: String = "$tag.$tagOrientation"
        private val hourIntervalKey: String = "$tag.$tagHourInterval"
        private val pinOnTopKey: String = "$tag.$tagPinOnTop"
        private val pinOnBottomKey: String = "$tag.$tagPinOnBottom"
        private val useImageKey: String = "$tag.$tagUseImage"
        private val useGradientKey: String = "$tag.$tagUseGradient"
        private val themePositionKey: String = "$tag.$tagThemePosition"
        private val titleTextSizeKey: String = "$tag.$tagTitleTextSize"
        private val descTextSizeKey: String = "$tag.$tagDescTextSize"
        private val temperatureTextSizeKey: String = "$tag.$tagTemperatureTextSize"
        private val windTextSizeKey: String = "$tag.$tagWindTextSize"
        /**
         * The braces change nothing here. This yields "widget.style.1.tap.open.app", the same as
         * the plain $ form used on the other lines.
         */
        private val tapToOpenAppKey: String = "$tag.${tagTapToOpenApp}"
        
        /**
         * Style1 stores its theme as a String. Style3 stores its theme under its own key as an
         * Int, so code that moves between styles has to handle both types.
         */
        internal fun setTheme(value: String) {
            saveTo(themeKey, value)
        }
        
        /**
         * The default passed to getFrom is "style1". Style2 uses "style2" in its place.
         */
        internal fun getTheme(): String {
            return getFrom(themeKey, "style1")
        }
        
        /**
         * The position is kept apart from the theme text, so the two can disagree if a caller
         * updates only one of them.
         */
        internal fun setThemePosition(value: Int) {
            saveTo(themePositionKey, value)
        }
        
        internal fun getThemePosition(): Int {
            return getFrom(themePositionKey, 0)
        }
        
        internal fun setOrientation(value: String) {
            saveTo(orientationKey, value)
        }
        
        internal fun getOrientation(): String {
            return getFrom(orientationKey, AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)
        }
        
        internal fun setHourInterval(value: String) {
            saveTo(hourIntervalKey, value)
        }
        
        /**
         * The default comes from the WIDGET_IMAGE_HOUR_INTERVAL_DEFAULT constant, and the interval
         * is kept as a String rather than a number.
         */
        internal fun getHourInterval(): String {
            return getFrom(hourIntervalKey, WIDGET_IMAGE_HOUR_INTERVAL_DEFAULT)
        }
        
        /**
         * The image flag and the gradient flag are independent, and both default to false in their
         * getters. Nothing in this class stops both from being true at once.
         */
        internal fun setUseImage(value: Boolean) {
            saveTo(useImageKey, value)
        }
        
        internal fun getUseImage(): Boolean {
            return getFrom(useImageKey, false)
        }
        
        internal fun setUseGradient(value: Boolean) {
            saveTo(useGradientKey, value)
        }
        
        internal fun getUseGradient(): Boolean {
            return getFrom(useGradientKey, false)
        }
        
        /**
         * Colours are stored as raw Strings with no format check here. The defaults below are "#"
         * followed by six hex digits, and a value saved in another form is passed on unchanged.
         */
        internal fun setGStartColor (startColor: String) {
            saveTo(gradientStartColorKey, startColor)
        }
        
        internal fun getGStartColor (): String {
            return getFrom(gradientStartColorKey, "#a6f64e")
        }
        
        /**
         * This setting has the same default as getGStartColor, so until one of them is set, the
         * two start colours read the same.
         */
        internal fun setGStartColorSecond (startColorSecond: String) {
            saveTo(gradientStartColorSecondKey, startColorSecond)
        }
        
        internal fun getGStartColorSecond (): String {
            return getFrom(gradientStartColorSecondKey, "#a6f64e")
        }
        
        internal fun setGEndColor (endColor: String) {
            saveTo(gradientEndColorKey, endColor)
        }
        
        internal fun getGEndColor (): String {
            return getFrom(gradientEndColorKey, "#d772f6")
        }
        
        /**
         * The angle is kept as text, and getGAngle defaults to "0".
         */
        internal fun setGAngle (startAngle: String) {
            saveTo(gradientAngleKey, startAngle)
        }
        
        internal fun getGAngle (): String {
            return getFrom(gradientAngleKey, "0")
        }
        
        /**
         * Unlike the angle, the shader choice is stored as an Int, and getGShader defaults to the
         * LINEAR constant.
         */
        internal fun setGShader (startShader: Int) {
            saveTo(gradientShaderKey, startShader)
        }
        
        internal fun getGShader (): Int {
            return getFrom(gradientShaderKey, LINEAR)
        }
        
        internal fun setTitleColor (value: String) {
            saveTo(titleColorKey, value)
        }
        
        /**
         * The title colour and all four outline colours default to the same "#eeeeee" string.
         */
        internal fun getTitleColor (): String {
            return getFrom(titleColorKey, "#eeeeee")
        }
        
        internal fun setOutlineColor (value: String) {
            saveTo(outlineColorKey, value)
        }
        
        internal fun getOutlineColor (): String {
            return getFrom(outlineColorKey, "#eeeeee")
        }
        
        internal fun setOutlineShadowColor (value: String) {
            saveTo(outlineShadowColorKey, value)
        }
        
        internal fun getOutlineShadowColor (): String {
            return getFrom(outlineShadowColorKey, "#eeeeee")
        }
        
        internal fun setTextOutlineColor (value: String) {
            saveTo(textOutlineColorKey, value)
        }
        
        internal fun getTextOutlineColor (): String {
            return getFrom(textOutlineColorKey, "#eeeeee")
        }
        
        internal fun setTextOutlineShadowColor (value: String) {
            saveTo(textOutlineShadowColorKey, value)
        }
        
        internal fun getTextOutlineShadowColor (): String {
            return getFrom(textOutlineShadowColorKey, "#eeeeee")
        }
        
        /**
         * The default passed to getFrom is 100. No range check happens in either the getter or the
         * setter, so any Int a caller hands to setTransparencyProgress is saved.
         */
        internal fun getTransparencyProgress(): Int {
            return getFrom(transparencyProgressKey, 100)
        }
        
        internal fun setTransparencyProgress(value: Int) {
            saveTo(transparencyProgressKey, value)
        }
        
        /**
         * Pin-on-top and pin-on-bottom are separate flags, both false by default. This class does
         * not keep them mutually exclusive.
         */
        internal fun getPinOnTop(): Boolean {
            return getFrom(pinOnTopKey, false)
        }
        
        internal fun setPinOnTop(value: Boolean) {
            saveTo(pinOnTopKey, value)
        }
        
        internal fun getPinOnBottom(): Boolean {
            return getFrom(pinOnBottomKey, false)
        }
        
        internal fun setPinOnBottom(value: Boolean) {
            saveTo(pinOnBottomKey, value)
        }
        
        /**
         * The title size defaults to "18", while the description, temperature and wind sizes
         * default to "14", all as Strings.
         */
        internal fun getTitleTextSize(): String {
            return getFrom(titleTextSizeKey, "18")
        }
        
        internal fun setTitleTextSize(value: String) {
            saveTo(titleTextSizeKey, value)
        }
        
        internal fun getDescTextSize(): String {
            return getFrom(descTextSizeKey, "14")
        }
        
        internal fun setDescTextSize(value: String) {
            saveTo(descTextSizeKey, value)
        }
        
        internal fun getTemperatureTextSize(): String {
            return getFrom(temperatureTextSizeKey, "14")
        }
        
        internal fun setTemperatureTextSize(value: String) {
            saveTo(temperatureTextSizeKey, value)
        }
        
        internal fun getWindTextSize(): String {
            return getFrom(windTextSizeKey, "14")
        }
        
        internal fun setWindTextSize(value: String) {
            saveTo(windTextSizeKey, value)
        }
        
        /**
         * This is the only Boolean in Style1 whose default is true, and Style3's getTapToOpenApp
         * also starts from true.
         */
        internal fun getTapToOpenApp(): Boolean {
            return getFrom(tapToOpenAppKey, true)
        }
        
        internal fun setTapToOpenApp(value: Boolean) {
            saveTo(tapToOpenAppKey, value)
        }
    }
    
    /**
     * Style2 repeats Style1 member for member under the "widget.style.2" prefix. The only default
     * that differs is the theme text "style2". A change to a key, type or default in one of these
     * two classes needs the same change in the other to keep them in step.
     */
    inner class Style2() {
        /**
         * This prefix gives keys such as "widget.style.2.theme", which cannot collide with
         * Style1's "widget.style.1.theme".
         */
        private val tag = "widget.style.2"
        
        private val gradientStartColorKey: String = "$tag.$tagGradientStartColor"
        private val gradientStartColorSecondKey: String = "$tag.$tagGradientStartColorSecond"
        private val gradientEndColorKey: String = "$tag.$tagGradientEndColor"
        private val gradientAngleKey: String = "$tag.$tagGradientAngle"
        private val gradientShaderKey: String = "$tag.$tagGradientShader"
        private val themeKey: String = "$tag.$tagTheme"
        private val titleColorKey: String = "$tag.$tagTitleColor"
        private val outlineColorKey: String = "$tag.$tagOutlineColor"
        private val outlineShadowColorKey: String = "$tag.$tagOutlineShadowColor"
        private val textOutlineColorKey: String = "$tag.$tagTextOutlineColor"
        private val textOutlineShadowColorKey: String = "$tag.$tagTextOutlineShadowColor"
        private val transparencyProgressKey: String = "$tag.$tagTransparencyProgress"
        private val orientationKey: String = "$tag.$tagOrientation"
        private val hourIntervalKey: String = "$tag.$tagHourInterval"
        private val pinOnTopKey: String = "$tag.$tagPinOnTop"
        private val pinOnBottomKey: String = "$tag.$tagPinOnBottom"
        private val useImageKey: String = "$tag.$tagUseImage"
        private val useGradientKey: String = "$tag.$tagUseGradient"
        private val themePositionKey: String = "$tag.$tagThemePosition"
        private val titleTextSizeKey: String = "$tag.$tagTitleTextSize"
        private val descTextSizeKey: String = "$tag.$tagDescTextSize"
        private val temperatureTextSizeKey: String = "$tag.$tagTemperatureTextSize"
        private val windTextSizeKey: String = "$tag.$tagWindTextSize"
        private val tapToOpenAppKey: String = "$tag.${tagTapToOpenApp}"
    
        internal fun setTheme(value: String) {
            saveTo(themeKey, value)
        }
    
        internal fun getTheme(): String {
            // This default, "style2" instead of "style1", is the only one that tells Style2 apart
            // from Style1.
            return getFrom(themeKey, "style2")
        }
    
        internal fun setThemePosition(value: Int) {
            saveTo(themePositionKey, value)
        }
    
        internal fun getThemePosition(): Int {
            return getFrom(themePositionKey, 0)
        }
        
        internal fun setOrientation(value: String) {
            saveTo(orientationKey, value)
        }
    
        internal fun getOrientation(): String {
            return getFrom(orientationKey, AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)
        }
    
        internal fun setHourInterval(value: String) {
            saveTo(hourIntervalKey, value)
        }
        
        /**
         * The default constant and the String type are the same as for Style1's hour interval.
         */
        internal fun getHourInterval(): String {
            return getFrom(hourIntervalKey, WIDGET_IMAGE_HOUR_INTERVAL_DEFAULT)
        }
        
        internal fun setUseImage(value: Boolean) {
            saveTo(useImageKey, value)
        }
        
        internal fun getUseImage(): Boolean {
            return getFrom(useImageKey, false)
        }
        
        internal fun setUseGradient(value: Boolean) {
            saveTo(useGradientKey, value)
        }
        
        internal fun getUseGradient(): Boolean {
            return getFrom(useGradientKey, false)
        }
        
        internal fun setGStartColor (startColor: String) {
            saveTo(gradientStartColorKey, startColor)
        }
    
        /**
         * The gradient defaults match Style1's, so both styles start with identical colours until
         * one of them is changed.
         */
        internal fun getGStartColor (): String {
            return getFrom(gradientStartColorKey, "#a6f64e")
        }
    
        internal fun setGStartColorSecond (startColorSecond: String) {
            saveTo(gradientStartColorSecondKey, startColorSecond)
        }
    
        internal fun getGStartColorSecond (): String {
            return getFrom(gradientStartColorSecondKey, "#a6f64e")
        }
        
        internal fun setGEndColor (endColor: String) {
            saveTo(gradientEndColorKey, endColor)
        }
    
        internal fun getGEndColor (): String {
            return getFrom(gradientEndColorKey, "#d772f6")
        }
        
        internal fun setGAngle (startAngle: String) {
            saveTo(gradientAngleKey, startAngle)
        }
    
        internal fun getGAngle (): String {
            return getFrom(gradientAngleKey, "0")
        }
        
        internal fun setGShader (startShader: Int) {
            saveTo(gradientShaderKey, startShader)
        }
    
        internal fun getGShader (): Int {
            return getFrom(gradientShaderKey, LINEAR)
        }
        
        internal fun setTitleColor (value: String) {
            saveTo(titleColorKey, value)
        }
    
        internal fun getTitleColor (): String {
            return getFrom(titleColorKey, "#eeeeee")
        }
        
        internal fun setOutlineColor (value: String) {
            saveTo(outlineColorKey, value)
        }
    
        internal fun getOutlineColor (): String {
            return getFrom(outlineColorKey, "#eeeeee")
        }
        
        internal fun setOutlineShadowColor (value: String) {
            saveTo(outlineShadowColorKey, value)
        }
    
        internal fun getOutlineShadowColor (): String {
            return getFrom(outlineShadowColorKey, "#eeeeee")
        }
        
        internal fun setTextOutlineColor (value: String) {
            saveTo(textOutlineColorKey, value)
        }
    
        internal fun getTextOutlineColor (): String {
            return getFrom(textOutlineColorKey, "#eeeeee")
        }
        
        internal fun setTextOutlineShadowColor (value: String) {
            saveTo(textOutlineShadowColorKey, value)
        }
    
        internal fun getTextOutlineShadowColor (): String {
            return getFrom(textOutlineShadowColorKey, "#eeeeee")
        }
        
        internal fun getTransparencyProgress(): Int {
            // The default of 100 is the same as in Style1 and Style3.
            return getFrom(transparencyProgressKey, 100)
        }
        
        internal fun setTransparencyProgress(value: Int) {
            saveTo(transparencyProgressKey, value)
        }
        
        internal fun getPinOnTop(): Boolean {
            return getFrom(pinOnTopKey, false)
        }
        
        internal fun setPinOnTop(value: Boolean) {
            saveTo(pinOnTopKey, value)
        }
        
        internal fun getPinOnBottom(): Boolean {
            return getFrom(pinOnBottomKey, false)
        }
        
        internal fun setPinOnBottom(value: Boolean) {
            saveTo(pinOnBottomKey, value)
        }
    
        internal fun getTitleTextSize(): String {
            return getFrom(titleTextSizeKey, "18")
        }
    
        internal fun setTitleTextSize(value: String) {
            saveTo(titleTextSizeKey, value)
        }
    
        internal fun getDescTextSize(): String {
            return getFrom(descTextSizeKey, "14")
        }
    
        internal fun setDescTextSize(value: String) {
            saveTo(descTextSizeKey, value)
        }
    
        internal fun getTemperatureTextSize(): String {
            return getFrom(temperatureTextSizeKey, "14")
        }
    
        internal fun setTemperatureTextSize(value: String) {
            saveTo(temperatureTextSizeKey, value)
        }
        
        internal fun getWindTextSize(): String {
            return getFrom(windTextSizeKey, "14")
        }
    
        internal fun setWindTextSize(value: String) {
            saveTo(windTextSizeKey, value)
        }
        
        internal fun getTapToOpenApp(): Boolean {
            // The default is true, as in Style1 and Style3.
            return getFrom(tapToOpenAppKey, true)
        }
    
        internal fun setTapToOpenApp(value: Boolean) {
            saveTo(tapToOpenAppKey, value)
        }
    }
    
    // Each accessor picks the preference call by the value's type; only the matching branch runs.
    inner class Style3() {
        /**
         * This is the prefix for Style3's four keys, for example "widget.style.3.trans.progress".
         */
        private val tag = "widget.style.3"
        
        /**
         * This key has the same suffix as Style1's themeKey, but Style3 stores an Int under it,
         * not a String.
         */
        private val themeKey: String = "$tag.$tagTheme"
        private val themePositionKey: String = "$tag.$tagThemePosition"
        private val transparencyProgressKey: String = "$tag.$tagTransparencyProgress"
        private val tapToOpenAppKey: String = "$tag.${tagTapToOpenApp}"
        
        
        /**
         * The write goes through the editor returned by sp.edit(). Here type is fixed to
         * Int::class instead of coming from the argument, so only the Int branch runs, and putInt
         * takes value without a cast. The other branches are never reached from this method.
         */
        internal fun setTheme(value: Int) {
            val editor = sp.edit()
            val type: KClass<*> = Int::class
            when (type) {
                String::class -> editor.putString(themeKey, value as String)
                Double::class -> editor.putString(themeKey, value.toString())
                Boolean::class -> editor.putBoolean(themeKey, value as Boolean)
                Float::class -> editor.putFloat(themeKey, value as Float)
                Int::class -> editor.putInt(themeKey, value)
                Long::class -> editor.putLong(themeKey, value as Long)
            }
            // A single apply call covers the one put made by the when above.
            editor.apply()
        }
        
        /**
         * Reading starts from 2 and returns it unchanged when sp does not contain themeKey.
         * Otherwise only the Int branch runs, calling sp.getInt with themeKey and 2 as arguments.
         * The when result is cast to Int? and then unwrapped with !!.
         */
        internal fun getTheme(): Int {
            // Style3's theme default is the Int 2, not a name such as Style1's "style1".
            var value: Int? = 2
            // This contains check decides whether the default is kept. When the key is absent, no
            // read happens at all and 2 is returned.
            if (sp.contains(themeKey)) {
                val type: KClass<*> = Int::class
                value = when (type) {
                    String::class -> sp.getString(themeKey, value as String)
                    // This branch is not taken for an Int setting. As written, it reads a String,
                    // parses it, and leaves 0.0 when parsing throws NumberFormatException.
                    Double::class -> {
                        var d = 0.0
                        try {
                            d = (sp.getString(themeKey, value.toString()) ?: "0.0").toDouble()
                        } catch (e: NumberFormatException) {
                        }
                        d
                    }
                    Boolean::class -> sp.getBoolean(themeKey, value as Boolean)
                    Float::class -> sp.getFloat(themeKey, value as Float)
                    Int::class -> sp.getInt(themeKey, value as Int)
                    Long::class -> sp.getLong(themeKey, value as Long)
                    else -> null
                } as Int?
            }
            // value is non-null on every path that runs: it holds either the initial 2 or the
            // result of the Int branch.
            return value!!
        }
        
        /**
         * This follows the same fixed-type pattern as setTheme and writes the Int under
         * "widget.style.3.theme.position".
         */
        internal fun setThemePosition(value: Int) {
            val editor = sp.edit()
            val type: KClass<*> = Int::class
            when (type) {
                String::class -> editor.putString(themePositionKey, value as String)
                Double::class -> editor.putString(themePositionKey, value.toString())
                Boolean::class -> editor.putBoolean(themePositionKey, value as Boolean)
                Float::class -> editor.putFloat(themePositionKey, value as Float)
                Int::class -> editor.putInt(themePositionKey, value)
                Long::class -> editor.putLong(themePositionKey, value as Long)
            }
            editor.apply()
        }
        
        /**
         * An absent key gives 0. Otherwise the Int branch reads themePositionKey, passing 0 as the
         * second argument to sp.getInt.
         */
        internal fun getThemePosition(): Int {
            var value: Int? = 0
            if (sp.contains(themePositionKey)) {
                val type: KClass<*> = Int::class
                value = when (type) {
                    String::class -> sp.getString(themePositionKey, value as String)
                    Double::class -> {
                        var d = 0.0
                        try {
                            d = (sp.getString(themePositionKey, value.toString()) ?: "0.0").toDouble()
                        } catch (e: NumberFormatException) {
                        }
                        d
                    }
                    Boolean::class -> sp.getBoolean(themePositionKey, value as Boolean)
                    Float::class -> sp.getFloat(themePositionKey, value as Float)
                    Int::class -> sp.getInt(themePositionKey, value as Int)
                    Long::class -> sp.getLong(themePositionKey, value as Long)
                    else -> null
                } as Int?
            }
            return value!!
        }
        
        /**
         * The write goes under "widget.style.3.trans.progress". As in the other styles, no range
         * check is applied to the Int.
         */
        internal fun setTransparencyProgress(value: Int) {
            val editor = sp.edit()
            val type: KClass<*> = Int::class
            when (type) {
                String::class -> editor.putString(transparencyProgressKey, value as String)
                Double::class -> editor.putString(transparencyProgressKey, value.toString())
                Boolean::class -> editor.putBoolean(transparencyProgressKey, value as Boolean)
                Float::class -> editor.putFloat(transparencyProgressKey, value as Float)
                Int::class -> editor.putInt(transparencyProgressKey, value)
                Long::class -> editor.putLong(transparencyProgressKey, value as Long)
            }
            editor.apply()
        }
        
        /**
         * An absent key gives 100, the same default that Style1 and Style2 pass to getFrom.
         */
        internal fun getTransparencyProgress(): Int {
            var value: Int? = 100
            if (sp.contains(transparencyProgressKey)) {
                val type: KClass<*> = Int::class
                value = when (type) {
                    String::class -> sp.getString(transparencyProgressKey, value as String)
                    Double::class -> {
                        var d = 0.0
                        try {
                            d = (sp.getString(transparencyProgressKey, value.toString()) ?: "0.0").toDouble()
                        } catch (e: NumberFormatException) {
                        }
                        d
                    }
                    Boolean::class -> sp.getBoolean(transparencyProgressKey, value as Boolean)
                    Float::class -> sp.getFloat(transparencyProgressKey, value as Float)
                    Int::class -> sp.getInt(transparencyProgressKey, value as Int)
                    Long::class -> sp.getLong(transparencyProgressKey, value as Long)
                    else -> null
                } as Int?
            }
            return value!!
        }
        
        /**
         * Here type is fixed to Boolean::class, so only the putBoolean branch runs and value needs
         * no cast. The write goes under "widget.style.3.tap.open.app".
         */
        internal fun setTapToOpenApp(value: Boolean) {
            val editor = sp.edit()
            val type: KClass<*> = Boolean::class
            when (type) {
                String::class -> editor.putString(tapToOpenAppKey, value as String)
                Double::class -> editor.putString(tapToOpenAppKey, value.toString())
                Boolean::class -> editor.putBoolean(tapToOpenAppKey, value)
                Float::class -> editor.putFloat(tapToOpenAppKey, value as Float)
                Int::class -> editor.putInt(tapToOpenAppKey, value as Int)
                Long::class -> editor.putLong(tapToOpenAppKey, value as Long)
            }
            editor.apply()
        }
        
        /**
         * Reading starts from true and keeps it when tapToOpenAppKey is missing. Otherwise it
         * reads through the Boolean branch, casts the result to Boolean? and unwraps it with !!.
         */
        internal fun getTapToOpenApp(): Boolean {
            var value: Boolean? = true
            if (sp.contains(tapToOpenAppKey)) {
                val type: KClass<*> = Boolean::class
                value = when (type) {
                    String::class -> sp.getString(tapToOpenAppKey, value as String)
                    Double::class -> {
                        var d = 0.0
                        try {
                            d = (sp.getString(tapToOpenAppKey, value.toString()) ?: "0.0").toDouble()
                        } catch (e: NumberFormatException) {
                        }
                        d
                    }
                    Boolean::class -> sp.getBoolean(tapToOpenAppKey, value as Boolean)
                    Float::class -> sp.getFloat(tapToOpenAppKey, value as Float)
                    Int::class -> sp.getInt(tapToOpenAppKey, value as Int)
                    Long::class -> sp.getLong(tapToOpenAppKey, value as Long)
                    else -> null
                } as Boolean?
            }
            return value!!
        }
    }
    
}
