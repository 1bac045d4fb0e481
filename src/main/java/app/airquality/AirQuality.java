package app.airquality;

/**
 * Air quality of the current hour, as the last Open-Meteo air-quality answer gave it (WeatherLoader
 * writes it; 0 when the answer has no entry for the current hour).
 */
public final class AirQuality {
    public static int index;
    public static int pm25;
    public static int pm10;
    public static int no2;
    public static int co;
    public static int o3;
    public static int so2;

    private AirQuality() {
    }
}
