package c4

/**
 * The weather the watch's complications show, stored by UpdateWorker from the provider results.
 * Texts are ready to show ("21°"); empty until the first refresh.
 */
object Settings {

    object Weather {
        @JvmField var temp = ""
        @JvmField var feelsLike = ""
        @JvmField var tempMax = ""
        @JvmField var tempMin = ""
        @JvmField var label = ""
        // drawable id of the current weather
        @JvmField var weatherIcon = 0

        object Detail {
            @JvmField var dewPoint = ""
            @JvmField var humidity = ""
            @JvmField var humidityValue = 0
            @JvmField var precipitation = ""
            @JvmField var precipitationUnit = ""
            // drawable id of the precipitation kind, 0 when unknown
            @JvmField var precipitationIcon = 0
        }
    }

    object Current {
        // the time of the stored observation, empty until the first refresh
        @JvmField var date = ""
        // what the current tile shows ("21° Clear sky"), empty until the first refresh
        @JvmField var data = ""

        object Details {
            @JvmField var pressure = ""
            @JvmField var cloudiness = ""
            @JvmField var cloudinessPercent = 0f
        }
    }

    // One line of text per hour, day or calendar day, each empty until the first refresh
    object Hourly {
        @JvmField var entries = java.util.Collections.nCopies(24, "").toTypedArray()
    }

    object Daily {
        @JvmField var entries = java.util.Collections.nCopies(7, "").toTypedArray()
    }

    object CalendarData {
        @JvmField var entries = java.util.Collections.nCopies(7, "").toTypedArray()
        // the lunar phase of each calendar day
        @JvmField var lunarPhases = java.util.Collections.nCopies(7, "").toTypedArray()
    }

    object AirQuality {
        // what the air quality tile shows, empty until the first refresh
        @JvmField var data = ""
        @JvmField var date = ""
        @JvmField var description = ""
        @JvmField var index = 0
    }

    object Complications {
        // the stored temperature; empty until the first refresh
        @JvmField var storedValue = ""

        object Data {
            @JvmField var uvShort = ""
            @JvmField var uvValue = ""
            @JvmField var visibility = ""
            @JvmField var windSpeed = ""
            @JvmField var windSpeedShort = ""
            @JvmField var windSpeedValue = 0f
            // drawable id of the wind direction
            @JvmField var windDirectionIcon = 0
        }
    }
}
