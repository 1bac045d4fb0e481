// Stand-in for the Open-Meteo forecast and air-quality APIs (customer-api / api .open-meteo.com/v1/forecast,
// customer-air-quality-api.open-meteo.com/v1/air-quality), served by the local weather server. Every variable
// named in the request's hourly=, daily= and current= lists is answered, in the request's units, time format,
// time zone and number of days.
package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.LocalWeatherServer.Reply;
import stubs.server.LocalWeatherServer.Req;
import stubs.server.WeatherModel.Cond;

/**
 * Builds Open-Meteo style JSON replies from a WeatherModel placed at the request's latitude and
 * longitude, switched to its timezone, and read at the request's current time. forecast reads the
 * unit choices through Units and builds a window of whole local days from forecast_days and
 * past_days. It then fills whichever of the current_weather, current, hourly and daily sections
 * were asked for, keeping requested names in their given order and pairing each section with a
 * units map. hourly and daily turn one variable name, in underscored or joined spelling, into a
 * value and unit pair. airQuality derives pollutant levels and US AQI sub-indices from the same
 * model hour by hour.
 */
final class OpenMeteo {
    private OpenMeteo() {
    }

    static Reply badKey() {
        return Reply.json(401, Json.obj("error", true, "reason", "Invalid API key"));
    }

    /** WMO weather interpretation code of a condition. */
    static int wmo(Cond c, double precip) {
        switch (c) {
            case CLEAR: return 0;
            case MAINLY_CLEAR: return 1;
            case PARTLY_CLOUDY: return 2;
            case OVERCAST: return 3;
            case FOG: return 45;
            case DRIZZLE: return precip < 0.3 ? 51 : 53;
            case RAIN: return precip < 1.5 ? 61 : 63;
            case HEAVY_RAIN: return 65;
            case SNOW: return precip < 1 ? 71 : 73;
            default: return 95;
        }
    }

    private static final class Units {
        boolean fahrenheit;
        String wind;
        boolean inch;
        boolean unixtime;

        Units(Req r) {
            fahrenheit = "fahrenheit".equalsIgnoreCase(r.s("temperature_unit", ""));
            wind = r.s("wind_speed_unit", r.s("windspeed_unit", "kmh")).toLowerCase();
            inch = "inch".equalsIgnoreCase(r.s("precipitation_unit", ""));
            unixtime = "unixtime".equalsIgnoreCase(r.s("timeformat", ""));
        }

        double temp(double c) {
            return Json.r1(fahrenheit ? c * 9 / 5 + 32 : c);
        }

        String tempUnit() {
            return fahrenheit ? "°F" : "°C";
        }

        double wind(double kmh) {
            switch (wind) {
                case "ms": return Json.r1(kmh / 3.6);
                case "mph": return Json.r1(kmh / 1.609344);
                case "kn": return Json.r1(kmh / 1.852);
                default: return Json.r1(kmh);
            }
        }

        String windUnit() {
            switch (wind) {
                case "ms": return "m/s";
                case "mph": return "mp/h";
                case "kn": return "kn";
                default: return "km/h";
            }
        }

        double mm(double mm) {
            return inch ? Json.r2(mm / 25.4) : Json.r1(mm);
        }

        String mmUnit() {
            return inch ? "inch" : "mm";
        }

        double cm(double cm) {
            return inch ? Json.r2(cm / 2.54) : Json.r2(cm);
        }

        String cmUnit() {
            return inch ? "inch" : "cm";
        }
    }

    /** The value of one hourly (or current) variable at time t, with its unit. */
    private static Object[] hourly(String name, WeatherModel m, long t, Units u) {
        String n = name.replace("relative_humidity", "relativehumidity").replace("dew_point", "dewpoint")
                .replace("weather_code", "weathercode").replace("cloud_cover", "cloudcover")
                .replace("wind_speed", "windspeed").replace("wind_direction", "winddirection")
                .replace("wind_gusts", "windgusts").replace("freezing_level", "freezinglevel");
        if (n.startsWith("temperature_")) {
            double lapse = n.endsWith("80m") ? 0.5 : n.endsWith("120m") ? 0.8 : n.endsWith("180m") ? 1.2 : 0;
            return new Object[] {u.temp(m.tempC(t) - lapse), u.tempUnit()};
        }
        if (n.startsWith("windspeed_")) {
            double f = n.endsWith("80m") ? 1.25 : n.endsWith("120m") ? 1.35 : n.endsWith("180m") ? 1.45 : 1;
            return new Object[] {u.wind(m.windKmh(t) * f), u.windUnit()};
        }
        if (n.startsWith("winddirection_")) {
            int add = n.endsWith("80m") ? 5 : n.endsWith("120m") ? 10 : n.endsWith("180m") ? 15 : 0;
            return new Object[] {(m.windDirDeg(t) + add) % 360, "°"};
        }
        if (n.startsWith("soil_temperature_")) {
            int depth = digits(n);
            double damp = Math.min(1, depth / 54.0);
            double v = m.tempC(t - (long) (depth * 600)) * (1 - damp) + m.dayMean(m.localDayStart(t), m::tempC) * damp;
            return new Object[] {u.temp(v), u.tempUnit()};
        }
        if (n.startsWith("soil_moisture_")) {
            return new Object[] {Json.r2(0.22 + 0.1 * m.cloudCover(t) / 100.0 + 0.05 * Math.min(1, m.precipMm(t))), "m³/m³"};
        }
        switch (n) {
            case "relativehumidity_2m": return new Object[] {(int) Math.round(m.humidity(t)), "%"};
            case "dewpoint_2m": return new Object[] {u.temp(m.dewPointC(t)), u.tempUnit()};
            case "apparent_temperature": return new Object[] {u.temp(m.feelsLikeC(t)), u.tempUnit()};
            case "precipitation_probability": return new Object[] {(int) Math.round(m.precipProbability(t)), "%"};
            case "precipitation": return new Object[] {u.mm(m.precipMm(t)), u.mmUnit()};
            case "rain": return new Object[] {u.mm(m.cond(t) == Cond.THUNDER ? 0 : m.rainMm(t)), u.mmUnit()};
            case "showers": return new Object[] {u.mm(m.cond(t) == Cond.THUNDER ? m.rainMm(t) : 0), u.mmUnit()};
            case "snowfall": return new Object[] {u.cm(m.snowCm(t)), u.cmUnit()};
            case "snow_depth": return new Object[] {m.snowDepthM(t), "m"};
            case "weathercode": return new Object[] {wmo(m.cond(t), m.precipMm(t)), "wmo code"};
            case "pressure_msl": return new Object[] {Json.r1(m.pressureHpa(t)), "hPa"};
            case "surface_pressure": return new Object[] {Json.r1(m.pressureHpa(t) - 1.2), "hPa"};
            case "cloudcover": return new Object[] {(int) Math.round(m.cloudCover(t)), "%"};
            case "cloudcover_low": return new Object[] {(int) Math.round(WeatherModel.clamp(m.cloudCover(t) * 1.2 - 40, 0, 100)), "%"};
            case "cloudcover_mid": return new Object[] {(int) Math.round(WeatherModel.clamp(m.cloudCover(t) - 20, 0, 100)), "%"};
            case "cloudcover_high": return new Object[] {(int) Math.round(WeatherModel.clamp(m.cloudCover(t) * 0.8, 0, 100)), "%"};
            case "visibility": return new Object[] {Json.r1(m.visibilityM(t)), "m"};
            case "evapotranspiration": return new Object[] {Json.r2(m.radiation(t) * 0.0006), u.mmUnit()};
            case "et0_fao_evapotranspiration": return new Object[] {Json.r2(m.radiation(t) * 0.0007 + m.windKmh(t) * 0.001), u.mmUnit()};
            case "vapor_pressure_deficit": {
                double tc = m.tempC(t);
                double es = 0.6108 * Math.exp(17.27 * tc / (tc + 237.3));
                return new Object[] {Json.r2(es * (1 - m.humidity(t) / 100.0)), "kPa"};
            }
            case "windgusts_10m": return new Object[] {u.wind(m.gustKmh(t)), u.windUnit()};
            case "uv_index": return new Object[] {Json.r2(m.uvIndex(t)), ""};
            case "uv_index_clear_sky": return new Object[] {Json.r2(m.uvIndexClearSky(t)), ""};
            case "is_day": return new Object[] {m.isDay(t) ? 1 : 0, ""};
            case "freezinglevel_height": return new Object[] {Json.r1(Math.max(0, m.tempC(t) / 0.0065)), "m"};
            case "shortwave_radiation": return new Object[] {Json.r1(m.radiation(t)), "W/m²"};
            case "direct_radiation": return new Object[] {Json.r1(m.radiation(t) * 0.75), "W/m²"};
            case "diffuse_radiation": return new Object[] {Json.r1(m.radiation(t) * 0.25), "W/m²"};
            case "direct_normal_irradiance": {
                double el = m.solarElevationDeg(t);
                double v = el <= 1 ? 0 : m.radiation(t) * 0.75 / Math.sin(Math.toRadians(el));
                return new Object[] {Json.r1(v), "W/m²"};
            }
            case "temperature": return new Object[] {u.temp(m.tempC(t)), u.tempUnit()};
            default:
                // An unknown variable name gets a null column and an empty unit here, whereas the
                // public API rejects the whole request with an HTTP 400 error reply naming the bad
                // variable.
                return new Object[] {null, ""};
        }
    }

    private static int digits(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            } else if (sb.length() > 0) {
                break;
            }
        }
        return sb.length() == 0 ? 0 : Integer.parseInt(sb.toString());
    }

    /** The value of one daily variable for the local day starting at d. */
    private static Object[] daily(String name, WeatherModel m, long d, Units u) {
        String n = name.replace("weather_code", "weathercode").replace("wind_speed", "windspeed")
                .replace("wind_gusts", "windgusts").replace("wind_direction", "winddirection");
        switch (n) {
            case "weathercode": {
                Cond c = m.dayCond(d);
                return new Object[] {wmo(c, m.dayMax(d, m::precipMm)), "wmo code"};
            }
            case "temperature_2m_max": return new Object[] {u.temp(m.dayMax(d, m::tempC)), u.tempUnit()};
            case "temperature_2m_min": return new Object[] {u.temp(m.dayMin(d, m::tempC)), u.tempUnit()};
            case "temperature_2m_mean": return new Object[] {u.temp(m.dayMean(d, m::tempC)), u.tempUnit()};
            case "apparent_temperature_max": return new Object[] {u.temp(m.dayMax(d, m::feelsLikeC)), u.tempUnit()};
            case "apparent_temperature_min": return new Object[] {u.temp(m.dayMin(d, m::feelsLikeC)), u.tempUnit()};
            case "sunrise": return new Object[] {time(m.sunrise(d), m, u), u.unixtime ? "unixtime" : "iso8601"};
            case "sunset": return new Object[] {time(m.sunset(d), m, u), u.unixtime ? "unixtime" : "iso8601"};
            case "daylight_duration": return new Object[] {(double) (m.sunset(d) - m.sunrise(d)), "s"};
            case "uv_index_max": return new Object[] {Json.r2(m.dayMax(d, m::uvIndex)), ""};
            case "uv_index_clear_sky_max": return new Object[] {Json.r2(m.dayMax(d, m::uvIndexClearSky)), ""};
            case "precipitation_sum": return new Object[] {u.mm(m.daySum(d, m::precipMm)), u.mmUnit()};
            case "rain_sum": return new Object[] {u.mm(m.daySum(d, m::rainMm)), u.mmUnit()};
            case "showers_sum": return new Object[] {u.mm(m.daySum(d, t -> m.cond(t) == Cond.THUNDER ? m.rainMm(t) : 0)), u.mmUnit()};
            case "snowfall_sum": return new Object[] {u.cm(m.daySum(d, m::snowCm)), u.cmUnit()};
            case "precipitation_hours": return new Object[] {(double) m.dayPrecipHours(d), "h"};
            case "precipitation_probability_max": return new Object[] {(int) Math.round(m.dayMax(d, m::precipProbability)), "%"};
            case "windspeed_10m_max": return new Object[] {u.wind(m.dayMax(d, m::windKmh)), u.windUnit()};
            case "windgusts_10m_max": return new Object[] {u.wind(m.dayMax(d, m::gustKmh)), u.windUnit()};
            case "winddirection_10m_dominant": return new Object[] {m.windDirDeg(d + 12 * WeatherModel.HOUR), "°"};
            case "shortwave_radiation_sum": return new Object[] {Json.r2(m.daySum(d, m::radiation) * 3600 / 1e6), "MJ/m²"};
            case "et0_fao_evapotranspiration": return new Object[] {Json.r2(m.daySum(d, t -> m.radiation(t) * 0.0007 + m.windKmh(t) * 0.001)), u.mmUnit()};
            default: return new Object[] {null, ""};
        }
    }

    private static Object time(long t, WeatherModel m, Units u) {
        if (u.unixtime) {
            return t;
        }
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
                .format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    private static Object day(long d, WeatherModel m, Units u) {
        if (u.unixtime) {
            return d;
        }
        return DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .format(Instant.ofEpochSecond(d).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    private static List<String> names(Req r, String param) {
        List<String> l = new ArrayList<>();
        String v = r.q.get(param);
        if (v != null) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    l.add(s.trim());
                }
            }
        }
        return l;
    }

    private static Map<String, Object> header(Req r, WeatherModel m) {
        // elevation is always 38.0 and generationtime_ms always 0.5 in this stub, whereas the
        // public API reports the terrain height at the point and the time it actually spent.
        return Json.obj(
                "latitude", Json.r2(m.lat),
                "longitude", Json.r2(m.lon),
                "generationtime_ms", 0.5,
                "utc_offset_seconds", m.tzOffsetSeconds(),
                "timezone", m.tzId(),
                "timezone_abbreviation", m.tzAbbrev(),
                "elevation", 38.0);
    }

    static Reply forecast(Req r) {
        WeatherModel m = new WeatherModel(r.d("latitude", 0), r.d("longitude", 0)).useZone(r.s("timezone", "GMT"), r.now);
        Units u = new Units(r);
        // Out-of-range forecast_days and past_days are quietly clamped here, whereas the public
        // API answers such values with an HTTP 400 error instead of a forecast.
        int days = Math.max(1, Math.min(16, r.i("forecast_days", 7)));
        int past = Math.max(0, Math.min(92, r.i("past_days", 0)));
        long start = m.localDayStart(r.now) - past * WeatherModel.DAY;
        int nDays = days + past;
        Map<String, Object> out = header(r, m);

        if ("true".equalsIgnoreCase(r.s("current_weather", ""))) {
            long t = r.now / 900 * 900;
            out.put("current_weather_units", Json.obj("time", u.unixtime ? "unixtime" : "iso8601", "interval", "seconds",
                    "temperature", u.tempUnit(), "windspeed", u.windUnit(), "winddirection", "°", "is_day", "", "weathercode", "wmo code"));
            out.put("current_weather", Json.obj(
                    "time", time(t, m, u),
                    "interval", 900,
                    "temperature", u.temp(m.tempC(t)),
                    "windspeed", u.wind(m.windKmh(t)),
                    "winddirection", m.windDirDeg(t),
                    "is_day", m.isDay(t) ? 1 : 0,
                    "weathercode", wmo(m.cond(t), m.precipMm(t))));
        }
        List<String> current = names(r, "current");
        if (!current.isEmpty()) {
            long t = r.now / 900 * 900;
            Map<String, Object> units = Json.obj("time", u.unixtime ? "unixtime" : "iso8601", "interval", "seconds");
            Map<String, Object> cur = Json.obj("time", time(t, m, u), "interval", 900);
            for (String n : current) {
                Object[] v = hourly(n, m, t, u);
                units.put(n, v[1]);
                cur.put(n, v[0]);
            }
            out.put("current_units", units);
            out.put("current", cur);
        }
        List<String> hourly = names(r, "hourly");
        if (!hourly.isEmpty()) {
            Map<String, Object> units = Json.obj("time", u.unixtime ? "unixtime" : "iso8601");
            Map<String, Object> cols = new LinkedHashMap<>();
            List<Object> times = new ArrayList<>();
            cols.put("time", times);
            for (String n : hourly) {
                cols.put(n, new ArrayList<>());
            }
            for (int h = 0; h < nDays * 24; h++) {
                long t = start + h * WeatherModel.HOUR;
                times.add(time(t, m, u));
                for (String n : hourly) {
                    Object[] v = hourly(n, m, t, u);
                    units.put(n, v[1]);
                    add(cols, n, v[0]);
                }
            }
            out.put("hourly_units", units);
            out.put("hourly", cols);
        }
        List<String> daily = names(r, "daily");
        if (!daily.isEmpty()) {
            Map<String, Object> units = Json.obj("time", u.unixtime ? "unixtime" : "iso8601");
            Map<String, Object> cols = new LinkedHashMap<>();
            List<Object> times = new ArrayList<>();
            cols.put("time", times);
            for (String n : daily) {
                cols.put(n, new ArrayList<>());
            }
            for (int i = 0; i < nDays; i++) {
                long d = start + i * WeatherModel.DAY;
                times.add(day(d, m, u));
                for (String n : daily) {
                    Object[] v = daily(n, m, d, u);
                    units.put(n, v[1]);
                    add(cols, n, v[0]);
                }
            }
            out.put("daily_units", units);
            out.put("daily", cols);
        }
        return Reply.json(out);
    }

    @SuppressWarnings("unchecked")
    private static void add(Map<String, Object> cols, String n, Object v) {
        ((List<Object>) cols.get(n)).add(v);
    }

    // ---- air quality -------------------------------------------------------------------------

    /** Pollutant concentrations (ug/m3) at t: a city-size factor from the place, daily traffic peaks, cleared by wind and rain. */
    static double[] pollutants(WeatherModel m, long t) {
        double city = 0.5 + (Places.mix((long) Math.floor(m.lat * 4), (long) Math.floor(m.lon * 4), 21) % 100) / 100.0;
        double h = m.localHour(t);
        double traffic = 1 + 0.5 * Math.exp(-Math.pow(h - 8, 2) / 4) + 0.6 * Math.exp(-Math.pow(h - 18, 2) / 5);
        double clean = 1 / (1 + m.windKmh(t) / 25.0) * (m.precipMm(t) > 0 ? 0.6 : 1);
        double base = city * traffic * clean;
        double ozone = 40 + 50 * Math.max(0, m.radiation(t) / 1000.0) + 10 * city;
        return new double[] {
            14 * base,        // pm2_5
            24 * base,        // pm10
            22 * base,        // no2
            260 * base,       // co
            ozone,            // o3
            6 * base          // so2
        };
    }

    /** US AQI sub-index by linear interpolation over EPA breakpoints. */
    static int usAqi(double c, double[] bp) {
        int[] idx = {0, 50, 100, 150, 200, 300, 500};
        for (int i = 0; i + 1 < bp.length; i++) {
            if (c <= bp[i + 1]) {
                return (int) Math.round(idx[i] + (idx[i + 1] - idx[i]) * (c - bp[i]) / (bp[i + 1] - bp[i]));
            }
        }
        return 500;
    }

    static final double[] BP_PM25 = {0, 12, 35.4, 55.4, 150.4, 250.4, 500.4};
    static final double[] BP_PM10 = {0, 54, 154, 254, 354, 424, 604};
    static final double[] BP_NO2 = {0, 100, 360, 650, 1250, 2050, 4049};   // ug/m3 ~ ppb*1.88
    static final double[] BP_CO = {0, 5000, 10800, 14300, 17500, 34500, 57500}; // ug/m3
    static final double[] BP_O3 = {0, 108, 140, 170, 210, 400, 800};
    static final double[] BP_SO2 = {0, 92, 197, 485, 797, 1583, 2630};

    static int[] aqis(WeatherModel m, long t) {
        double[] p = pollutants(m, t);
        int pm25 = usAqi(p[0], BP_PM25);
        int pm10 = usAqi(p[1], BP_PM10);
        int no2 = usAqi(p[2], BP_NO2);
        int co = usAqi(p[3], BP_CO);
        int o3 = usAqi(p[4], BP_O3);
        int so2 = usAqi(p[5], BP_SO2);
        int all = Math.max(Math.max(Math.max(pm25, pm10), Math.max(no2, co)), Math.max(o3, so2));
        return new int[] {all, pm25, pm10, no2, co, o3, so2};
    }

    static Reply airQuality(Req r) {
        WeatherModel m = new WeatherModel(r.d("latitude", 0), r.d("longitude", 0)).useZone(r.s("timezone", "GMT"), r.now);
        Units u = new Units(r);
        int days = Math.max(1, Math.min(7, r.i("forecast_days", 5)));
        int past = Math.max(0, Math.min(92, r.i("past_days", 0)));
        long start = m.localDayStart(r.now) - past * WeatherModel.DAY;
        Map<String, Object> out = header(r, m);
        List<String> hourly = names(r, "hourly");
        Map<String, Object> units = Json.obj("time", u.unixtime ? "unixtime" : "iso8601");
        Map<String, Object> cols = new LinkedHashMap<>();
        List<Object> times = new ArrayList<>();
        cols.put("time", times);
        for (String n : hourly) {
            cols.put(n, new ArrayList<>());
        }
        for (int h = 0; h < (days + past) * 24; h++) {
            long t = start + h * WeatherModel.HOUR;
            times.add(time(t, m, u));
            int[] a = aqis(m, t);
            double[] p = pollutants(m, t);
            for (String n : hourly) {
                Object v;
                String unit = "μg/m³";
                switch (n) {
                    case "us_aqi": v = a[0]; unit = "USAQI"; break;
                    case "us_aqi_pm2_5": v = a[1]; unit = "USAQI"; break;
                    case "us_aqi_pm10": v = a[2]; unit = "USAQI"; break;
                    case "us_aqi_no2": v = a[3]; unit = "USAQI"; break;
                    case "us_aqi_co": v = a[4]; unit = "USAQI"; break;
                    case "us_aqi_o3": v = a[5]; unit = "USAQI"; break;
                    case "us_aqi_so2": v = a[6]; unit = "USAQI"; break;
                    case "european_aqi": v = (int) Math.round(a[0] * 0.6); unit = "EAQI"; break;
                    case "pm2_5": v = Json.r1(p[0]); break;
                    case "pm10": v = Json.r1(p[1]); break;
                    case "nitrogen_dioxide": v = Json.r1(p[2]); break;
                    case "carbon_monoxide": v = Json.r1(p[3]); break;
                    case "ozone": v = Json.r1(p[4]); break;
                    case "sulphur_dioxide": v = Json.r1(p[5]); break;
                    case "uv_index": v = Json.r2(m.uvIndex(t)); unit = ""; break;
                    // An unknown air-quality variable gives a null column with an empty unit,
                    // whereas the public API refuses the request with an HTTP 400 error.
                    default: v = null; unit = "";
                }
                units.put(n, unit);
                add(cols, n, v);
            }
        }
        out.put("hourly_units", units);
        out.put("hourly", cols);
        return Reply.json(out);
    }
}
