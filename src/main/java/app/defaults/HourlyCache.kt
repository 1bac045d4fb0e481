package app.defaults

/**
 * The hourly lists of the last forecast, one value per hour in each. WidgetRefresher empties all
 * nine before a fresh download when the device is online.
 */
object HourlyCache {
    @JvmField val times = ArrayList<Any?>()
    @JvmField val temperatures = ArrayList<Any?>()
    @JvmField val icons = ArrayList<Any?>()
    @JvmField val descriptions = ArrayList<Any?>()
    @JvmField val precipitations = ArrayList<Any?>()
    @JvmField val windSpeeds = ArrayList<Any?>()
    @JvmField val humidities = ArrayList<Any?>()
    @JvmField val pressures = ArrayList<Any?>()
    @JvmField val feelsLike = ArrayList<Any?>()
    /** Widget photos by key: the style 17 and 24 update callbacks store them, the style 24 list factory reads them. */
    @JvmField val bitmaps = LinkedHashMap<Any?, Any?>()
}
