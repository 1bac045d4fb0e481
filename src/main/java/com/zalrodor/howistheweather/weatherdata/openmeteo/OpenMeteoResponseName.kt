/*
 * Holds the JSON key strings of an Open-Meteo forecast response as compile-time constants, so
 * parsing code such as handleWeatherResponse looks fields up by name instead of by literal. The
 * hourly and daily variable names mirror the ones requested in OpenMeteoRequest's query string.
 * Renaming one side without the other makes its lookup throw JSONException. Each constant's value
 * equals its own name.
 */
package com.zalrodor.howistheweather.weatherdata.openmeteo

object OpenMeteoResponseName {

    //main
    const val latitude = "latitude"
    const val longitude = "longitude"
    const val elevation = "elevation"
    const val generationtime_ms = "generationtime_ms"
    const val utc_offset_seconds = "utc_offset_seconds"

    /**
     * hourly holds parallel arrays, one per variable, and hourly_units maps each variable to its
     * unit string.
     */
    const val hourly = "hourly"
    const val hourly_units = "hourly_units"

    const val daily = "daily"

    /**
     * time is the key of the timestamp array inside a block such as hourly, and it sets the length
     * every other array in that block is indexed against.
     */
    const val time = "time"

    const val temperature_2m = "temperature_2m"
    const val relativehumidity_2m = "relativehumidity_2m"
    const val dewpoint_2m = "dewpoint_2m"
    const val apparent_temperature = "apparent_temperature"
    const val pressure_msl = "pressure_msl"
    const val precipitation = "precipitation"

    /**
     * weathercode is requested in both the hourly and daily lists, so this one constant serves
     * both blocks.
     */
    const val weathercode = "weathercode"
    const val snow_depth = "snow_depth"
    const val freezinglevel_height = "freezinglevel_height"
    const val cloudcover = "cloudcover"
    const val shortwave_radiation = "shortwave_radiation"
    const val direct_radiation = "direct_radiation"
    const val diffuse_radiation = "diffuse_radiation"
    const val direct_normal_irradiance = "direct_normal_irradiance"
    const val evapotranspiration = "evapotranspiration"
    const val vapor_pressure_deficit = "vapor_pressure_deficit"
    const val windspeed_10m = "windspeed_10m"
    const val winddirection_10m = "winddirection_10m"
    const val windgusts_10m = "windgusts_10m"
    const val soil_temperature_0cm = "soil_temperature_0cm"
    const val soil_moisture_0_1cm = "soil_moisture_0_1cm"

    //daily

    const val temperature_2m_max = "temperature_2m_max"
    const val temperature_2m_min = "temperature_2m_min"
    const val apparent_temperature_max = "apparent_temperature_max"
    const val apparent_temperature_min = "apparent_temperature_min"
    const val precipitation_sum = "precipitation_sum"
    const val precipitation_hours = "precipitation_hours"
    const val windspeed_10m_max = "windspeed_10m_max"
    const val windgusts_10m_max = "windgusts_10m_max"
    const val winddirection_10m_dominant = "winddirection_10m_dominant"
    const val shortwave_radiation_sum = "shortwave_radiation_sum"

}
