package com.zalrodor.howistheweather.weatherdata

// Hourly weather series for the bottom sheet graphs: a string list and a float list
// for each measure, each sized to 24 hours and initialised to empty or zero values.
class ViewData {

    class BotsheetGraphs {

        class WeatherAPI {

            /**
             * Being an object, this holds a single set of series for the whole process. Each var
             * can be reassigned to a new array, so a caller still holding the old array will not
             * see later replacements.
             */
            object Hourly {
                /**
                 * Each measure has a text array and a float array. Nothing checks that a
                 * replacement keeps 24 slots or matches the other arrays' lengths.
                 */
                internal var timeList : Array<String> = Array(24){""}
                internal var tempList : Array<String> = Array(24){""}
                internal var tempFloatList : Array<Float> = Array(24){0f}
                internal var feelsLikeList : Array<String> = Array(24){""}
                internal var feelsLikeFloatList : Array<Float> = Array(24){0f}
                internal var chanceOfRainList : Array<String> = Array(24){""}
                internal var chanceOfRainFloatList : Array<Float> = Array(24){0f}
                internal var chanceOfSnowList : Array<String> = Array(24){""}
                internal var chanceOfSnowFloatList : Array<Float> = Array(24){0f}
                internal var precipList : Array<String> = Array(24){""}
                internal var precipFloatList : Array<Float> = Array(24){0f}
                internal var cloudinessList : Array<String> = Array(24){""}
                internal var cloudinessFloatList : Array<Float> = Array(24){0f}
                internal var windSpeedList : Array<String> = Array(24){""}
                internal var windSpeedFloatList : Array<Float> = Array(24){0f}
                internal var windGustList : Array<String> = Array(24){""}
                internal var windGustFloatList : Array<Float> = Array(24){0f}
                internal var humidityList : Array<String> = Array(24){""}
                internal var humidityFloatList : Array<Float> = Array(24){0f}
                internal var visibilityList : Array<String> = Array(24){""}
                internal var visibilityFloatList : Array<Float> = Array(24){0f}
                internal var barometerList : Array<String> = Array(24){""}
                internal var barometerFloatList : Array<Float> = Array(24){0f}
                internal var uvIndexList : Array<String> = Array(24){""}
                internal var uvIndexFloatList : Array<Float> = Array(24){0f}
            }
        }
    }
}
