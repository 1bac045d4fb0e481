package y3

/**
 * When the watch's stored weather (c4.Settings) was last refreshed, in epoch milliseconds; 0 until
 * the first refresh, so the first request always counts as outdated.
 */
object LastUpdate {
    @JvmField var millis = 0L
    // the same moment, as read by the detail complications
    @JvmField var time = 0L
    @JvmField var weatherTime = 0L
    // the last air quality refresh
    @JvmField var airQualityTime = 0L
    @JvmField var airQuality = 0L
    // the last refresh of each tile's data
    @JvmField var current = 0L
    @JvmField var hourly = 0L
    @JvmField var daily = 0L
    @JvmField var calendar = 0L
}
