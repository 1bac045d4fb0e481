package style26

/**
 * One card of the style 26 preview stack ([ForecastAdapter]): the id of its background photo (as
 * PhotoCache.loadPhoto takes it) and the detail, value and unit texts shown over it.
 */
class AirQualityCache(val image: String, val detail: String, val value: String, val unit: String)
