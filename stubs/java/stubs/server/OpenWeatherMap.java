// Stand-in for the OpenWeatherMap APIs (api.openweathermap.org /data/3.0/onecall, /data/2.5/onecall,
// /data/2.5/weather), served by the local weather server: One Call (current, 48 hourly, 8 daily) and current
// weather, in the request's units (standard/metric/imperial) and language, computed from lat/lon and time.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.LocalWeatherServer.Reply;
import stubs.server.LocalWeatherServer.Req;
import stubs.server.WeatherModel.Cond;

/**
 * Builds OpenWeatherMap style JSON replies from a WeatherModel at the request's lat and lon, with
 * temperatures and wind converted by Units for the standard, metric or imperial unit system. point
 * renders one instant, and current and hourly entries both use it. Daily entries aggregate the
 * local day through the model's day helpers. Condition ids, main groups and icon codes come from
 * the model's Cond, and descriptions come from Texts in the requested language.
 */
final class OpenWeatherMap {
    private OpenWeatherMap() {
    }

    static Reply badKey() {
        return Reply.json(401, Json.obj("cod", 401,
                "message", "Invalid API key. Please see https://openweathermap.org/faq#error401 for more info."));
    }

    static int id(Cond c, double precip) {
        switch (c) {
            case CLEAR: return 800;
            case MAINLY_CLEAR: return 801;
            case PARTLY_CLOUDY: return 802;
            case OVERCAST: return 804;
            case FOG: return 741;
            case DRIZZLE: return 300;
            case RAIN: return precip < 1.5 ? 500 : 501;
            case HEAVY_RAIN: return 502;
            case SNOW: return precip < 1 ? 600 : 601;
            default: return 201;
        }
    }

    static String main(Cond c) {
        switch (c) {
            case CLEAR: return "Clear";
            case FOG: return "Fog";
            case DRIZZLE: return "Drizzle";
            case RAIN:
            case HEAVY_RAIN: return "Rain";
            case SNOW: return "Snow";
            case THUNDER: return "Thunderstorm";
            default: return "Clouds";
        }
    }

    static String icon(Cond c, boolean day) {
        String n;
        switch (c) {
            case CLEAR: n = "01"; break;
            case MAINLY_CLEAR: n = "02"; break;
            case PARTLY_CLOUDY: n = "03"; break;
            case OVERCAST: n = "04"; break;
            case FOG: n = "50"; break;
            case DRIZZLE: n = "09"; break;
            case RAIN:
            case HEAVY_RAIN: n = "10"; break;
            case SNOW: n = "13"; break;
            default: n = "11";
        }
        return n + (day ? "d" : "n");
    }

    private static final class Units {
        final String units;

        Units(Req r) {
            units = r.s("units", "standard").toLowerCase();
        }

        double temp(double c) {
            if ("metric".equals(units)) {
                return Json.r2(c);
            }
            if ("imperial".equals(units)) {
                return Json.r2(c * 9 / 5 + 32);
            }
            return Json.r2(c + 273.15);
        }

        double wind(double kmh) {
            return "imperial".equals(units) ? Json.r2(kmh / 1.609344) : Json.r2(kmh / 3.6);
        }
    }

    private static List<Object> weather(WeatherModel m, long t, String lang) {
        Cond c = m.cond(t);
        return Json.arr(Json.obj("id", id(c, m.precipMm(t)), "main", main(c),
                "description", Texts.cond(c, lang).toLowerCase(), "icon", icon(c, m.isDay(t))));
    }

    private static Map<String, Object> point(WeatherModel m, long t, Units u, String lang, boolean current) {
        long d = m.localDayStart(t);
        Map<String, Object> o = Json.obj("dt", t);
        if (current) {
            o.put("sunrise", m.sunrise(d));
            o.put("sunset", m.sunset(d));
        }
        o.put("temp", u.temp(m.tempC(t)));
        o.put("feels_like", u.temp(m.feelsLikeC(t)));
        o.put("pressure", (int) Math.round(m.pressureHpa(t)));
        o.put("humidity", (int) Math.round(m.humidity(t)));
        o.put("dew_point", u.temp(m.dewPointC(t)));
        o.put("uvi", Json.r2(m.uvIndex(t)));
        o.put("clouds", (int) Math.round(m.cloudCover(t)));
        o.put("visibility", (int) Math.min(10000, Math.round(m.visibilityM(t))));
        o.put("wind_speed", u.wind(m.windKmh(t)));
        o.put("wind_deg", m.windDirDeg(t));
        o.put("wind_gust", u.wind(m.gustKmh(t)));
        o.put("weather", weather(m, t, lang));
        if (!current) {
            o.put("pop", Json.r2(m.precipProbability(t) / 100.0));
        }
        if (m.rainMm(t) > 0) {
            o.put("rain", Json.obj("1h", Json.r2(m.rainMm(t))));
        }
        if (m.snowCm(t) > 0) {
            o.put("snow", Json.obj("1h", Json.r2(m.precipMm(t))));
        }
        return o;
    }

    static Reply oneCall(Req r) {
        WeatherModel m = new WeatherModel(r.d("lat", 0), r.d("lon", 0));
        Units u = new Units(r);
        String lang = r.s("lang", "en");
        String exclude = r.s("exclude", "");
        long hourStart = r.now / 3600 * 3600;
        Map<String, Object> out = Json.obj("lat", Json.r2(m.lat), "lon", Json.r2(m.lon), "timezone", m.tzId(),
                "timezone_offset", m.tzOffsetSeconds());
        if (!exclude.contains("current")) {
            out.put("current", point(m, r.now, u, lang, true));
        }
        if (!exclude.contains("minutely")) {
            List<Object> minutely = new ArrayList<>();
            long minStart = r.now / 60 * 60;
            for (int i = 0; i <= 60; i++) {
                long t = minStart + i * 60L;
                minutely.add(Json.obj("dt", t, "precipitation", Json.r2(m.precipMm(t))));
            }
            out.put("minutely", minutely);
        }
        if (!exclude.contains("hourly")) {
            List<Object> hourly = new ArrayList<>();
            for (int i = 0; i < 48; i++) {
                hourly.add(point(m, hourStart + i * WeatherModel.HOUR, u, lang, false));
            }
            out.put("hourly", hourly);
        }
        if (!exclude.contains("daily")) {
            List<Object> daily = new ArrayList<>();
            long first = m.localDayStart(r.now);
            for (int i = 0; i < 8; i++) {
                long d = first + i * WeatherModel.DAY;
                long noon = d + 12 * WeatherModel.HOUR;
                Cond c = m.dayCond(d);
                Map<String, Object> o = Json.obj(
                        "dt", noon,
                        "sunrise", m.sunrise(d),
                        "sunset", m.sunset(d),
                        "moonrise", m.moonrise(d),
                        "moonset", m.moonset(d),
                        "moon_phase", Json.r2(WeatherModel.moonPhase(noon)),
                        "summary", "Expect a day of " + Texts.cond(c, "en").toLowerCase(),
                        "temp", Json.obj(
                                "day", u.temp(m.tempC(noon + WeatherModel.HOUR)),
                                "min", u.temp(m.dayMin(d, m::tempC)),
                                "max", u.temp(m.dayMax(d, m::tempC)),
                                "night", u.temp(m.tempC(d + 23 * WeatherModel.HOUR)),
                                "eve", u.temp(m.tempC(d + 18 * WeatherModel.HOUR)),
                                "morn", u.temp(m.tempC(d + 6 * WeatherModel.HOUR))),
                        "feels_like", Json.obj(
                                "day", u.temp(m.feelsLikeC(noon + WeatherModel.HOUR)),
                                "night", u.temp(m.feelsLikeC(d + 23 * WeatherModel.HOUR)),
                                "eve", u.temp(m.feelsLikeC(d + 18 * WeatherModel.HOUR)),
                                "morn", u.temp(m.feelsLikeC(d + 6 * WeatherModel.HOUR))),
                        "pressure", (int) Math.round(m.dayMean(d, m::pressureHpa)),
                        "humidity", (int) Math.round(m.dayMean(d, m::humidity)),
                        "dew_point", u.temp(m.dayMean(d, m::dewPointC)),
                        "wind_speed", u.wind(m.dayMax(d, m::windKmh)),
                        "wind_deg", m.windDirDeg(noon),
                        "wind_gust", u.wind(m.dayMax(d, m::gustKmh)),
                        "weather", Json.arr(Json.obj("id", id(c, m.dayMax(d, m::precipMm)), "main", main(c),
                                "description", Texts.cond(c, lang).toLowerCase(), "icon", icon(c, true))),
                        "clouds", (int) Math.round(m.dayMean(d, m::cloudCover)),
                        "pop", Json.r2(m.dayMax(d, m::precipProbability) / 100.0),
                        "uvi", Json.r2(m.dayMax(d, m::uvIndex)));
                double rain = m.daySum(d, m::rainMm);
                double snow = m.daySum(d, t -> m.isSnow(t) ? m.precipMm(t) : 0);
                if (rain > 0) {
                    o.put("rain", Json.r2(rain));
                }
                if (snow > 0) {
                    o.put("snow", Json.r2(snow));
                }
                daily.add(o);
            }
            out.put("daily", daily);
        }
        if (!exclude.contains("alerts") && m.dayMax(m.localDayStart(r.now), m::gustKmh) > 60) {
            long d = m.localDayStart(r.now);
            out.put("alerts", Json.arr(Json.obj("sender_name", "Local weather service",
                    "event", "Wind warning", "start", d, "end", d + WeatherModel.DAY,
                    "description", "Gusts up to " + Math.round(m.dayMax(d, m::gustKmh)) + " km/h.", "tags", Json.arr("Wind"))));
        }
        return Reply.json(out);
    }

    /** /data/2.5/weather: current weather of a place. */
    static Reply current(Req r) {
        double lat = r.d("lat", 0);
        double lon = r.d("lon", 0);
        WeatherModel m = new WeatherModel(lat, lon);
        Places p = new Places(lat, lon);
        Units u = new Units(r);
        String lang = r.s("lang", "en");
        long t = r.now;
        long d = m.localDayStart(t);
        Map<String, Object> out = Json.obj(
                "coord", Json.obj("lon", Json.r2(m.lon), "lat", Json.r2(m.lat)),
                "weather", weather(m, t, lang),
                "base", "stations",
                "main", Json.obj(
                        "temp", u.temp(m.tempC(t)),
                        "feels_like", u.temp(m.feelsLikeC(t)),
                        "temp_min", u.temp(m.tempC(t) - 1.5),
                        "temp_max", u.temp(m.tempC(t) + 1.5),
                        "pressure", (int) Math.round(m.pressureHpa(t)),
                        "humidity", (int) Math.round(m.humidity(t)),
                        "sea_level", (int) Math.round(m.pressureHpa(t)),
                        "grnd_level", (int) Math.round(m.pressureHpa(t) - 1)),
                "visibility", (int) Math.min(10000, Math.round(m.visibilityM(t))),
                "wind", Json.obj("speed", u.wind(m.windKmh(t)), "deg", m.windDirDeg(t), "gust", u.wind(m.gustKmh(t))),
                "clouds", Json.obj("all", (int) Math.round(m.cloudCover(t))));
        if (m.rainMm(t) > 0) {
            out.put("rain", Json.obj("1h", Json.r2(m.rainMm(t))));
        }
        if (m.snowCm(t) > 0) {
            out.put("snow", Json.obj("1h", Json.r2(m.precipMm(t))));
        }
        out.put("dt", t);
        out.put("sys", Json.obj("country", p.countryCode(), "sunrise", m.sunrise(d), "sunset", m.sunset(d)));
        out.put("timezone", m.tzOffsetSeconds());
        // The id here is a hash of the coordinates on a quarter-degree grid, not an entry from the
        // provider's city list, so it matches no real city id.
        out.put("id", Places.mix((long) Math.floor(lat * 4), (long) Math.floor(lon * 4), 4) % 10000000);
        out.put("name", p.city());
        out.put("cod", 200);
        return Reply.json(out);
    }
}
