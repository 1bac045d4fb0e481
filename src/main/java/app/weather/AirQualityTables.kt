package app.weather

/** Hourly air quality of the next 24 hours after the current one, as WeatherLoader parses it. */
object AirQualityTables {
    @JvmField val time = LongArray(24)
    @JvmField val aqi = IntArray(24)
    @JvmField val pm25 = IntArray(24)
    @JvmField val pm10 = IntArray(24)
    @JvmField val no2 = IntArray(24)
    @JvmField val co = IntArray(24)
    @JvmField val o3 = IntArray(24)
    @JvmField val so2 = IntArray(24)
}
