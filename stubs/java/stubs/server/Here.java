// Stand-in for the HERE APIs (geocode.search.hereapi.com/v1/geocode, revgeocode.search.hereapi.com/v1/revgeocode,
// weather.ls.hereapi.com/weather/1.0/report.json, image.maps.ls.hereapi.com/mia/1.6/mapview), served by the local
// weather server: places from the grid geography in Places, weather reports (observation, forecast_hourly,
// forecast_7days_simple, forecast_astronomy) from WeatherModel, and a drawn PNG map.
package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.LocalWeatherServer.Reply;
import stubs.server.LocalWeatherServer.Req;
import stubs.server.WeatherModel.Cond;

/**
 * Answers geocoding, reverse geocoding, weather report and map image requests in the shape of
 * HERE's replies, with places taken from Places and weather from WeatherModel at the requested
 * coordinates instead of real data. Each handler reads its parameters from a Req, builds nested
 * maps with Json and returns a Reply. For weather, one product branch fills the shared location
 * map, and the feed time and metric flag are added after the switch.
 */
final class Here {
    private Here() {
    }

    // ---- geocoding ---------------------------------------------------------------------------

    private static Map<String, Object> address(Places p, String city) {
        String c = city != null ? city : p.city();
        return Json.obj(
                "label", p.street() + " " + p.houseNumber() + ", " + p.postalCode() + " " + c + ", " + p.countryName(),
                "countryCode", p.countryCode3(),
                "countryName", p.countryName(),
                "stateCode", p.stateCode(),
                "state", p.state(),
                "county", p.county(),
                "city", c,
                "district", p.district(),
                "street", p.street(),
                "postalCode", p.postalCode(),
                "houseNumber", p.houseNumber());
    }

    static Reply geocode(Req r) {
        String q = r.s("q", r.s("qq", "")).trim();
        if (q.isEmpty()) {
            return Reply.json(400, Json.obj("status", 400, "title", "Illegal input for parameter 'q'",
                    "cause", "Parameter 'q' must not be empty"));
        }
        int limit = Math.max(1, Math.min(100, r.i("limit", 20)));
        // Results here are not real places: there are one to five per query, chosen by the query's
        // hash and capped by limit, and each one uses the title-cased query as its city name.
        int count = Math.min(limit, 1 + (q.toLowerCase(Locale.ROOT).hashCode() & 0x7fffffff) % 5);
        String city = Places.titleCase(q);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double[] pos = Places.positionOf(q, i);
            Places p = new Places(pos[0], pos[1]);
            Map<String, Object> a = address(p, city);
            a.put("label", city + ", " + p.county() + ", " + p.state() + ", " + p.countryName());
            a.remove("street");
            a.remove("houseNumber");
            a.remove("district");
            items.add(Json.obj(
                    "title", a.get("label"),
                    "id", "here:local:" + Math.abs((q + i).hashCode()),
                    "resultType", "locality",
                    "localityType", "city",
                    "address", a,
                    "position", Json.obj("lat", round5(pos[0]), "lng", round5(pos[1])),
                    "mapView", Json.obj("west", round5(pos[1] - 0.1), "south", round5(pos[0] - 0.1),
                            "east", round5(pos[1] + 0.1), "north", round5(pos[0] + 0.1)),
                    "scoring", Json.obj("queryScore", 1.0 - i * 0.1, "fieldScore", Json.obj("city", 1.0))));
        }
        return Reply.json(Json.obj("items", items));
    }

    static Reply revgeocode(Req r) {
        String at = r.s("at", "");
        String[] ll = at.split(",");
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(ll[0].trim());
            lon = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            return Reply.json(400, Json.obj("status", 400, "title", "Illegal input for parameter 'at'",
                    "cause", "Parameter 'at' must be a coordinate 'lat,lng'"));
        }
        int limit = Math.max(1, Math.min(100, r.i("limit", 1)));
        List<Object> items = new ArrayList<>();
        // At most five items come back in this stub, even when limit asks for more, each shifted
        // by 0.004 degrees with a made-up distance of 450 per step.
        for (int i = 0; i < limit && i < 5; i++) {
            double la = lat + i * 0.004;
            double lo = lon + i * 0.004;
            Places p = new Places(la, lo);
            Map<String, Object> a = address(p, null);
            items.add(Json.obj(
                    "title", a.get("label"),
                    "id", "here:local:" + Math.abs(Places.mix((long) (la * 2000), (long) (lo * 2000), 9)),
                    "resultType", "houseNumber",
                    "houseNumberType", "PA",
                    "address", a,
                    "position", Json.obj("lat", round5(la), "lng", round5(lo)),
                    "access", Json.arr(Json.obj("lat", round5(la), "lng", round5(lo))),
                    "distance", i * 450));
        }
        return Reply.json(Json.obj("items", items));
    }

    private static double round5(double v) {
        return Math.round(v * 100000.0) / 100000.0;
    }

    // ---- weather report ----------------------------------------------------------------------

    private static final String[] SKY_DAY = {"Sunny", "Mostly sunny", "Partly sunny", "Overcast", "Fog", "Drizzle",
        "Rain", "Heavy rain", "Snow", "Thunderstorms"};
    private static final String[] SKY_NIGHT = {"Clear", "Mostly clear", "Partly cloudy", "Overcast", "Fog", "Drizzle",
        "Rain", "Heavy rain", "Snow", "Thunderstorms"};
    private static final String[] ICON_DAY = {"sunny", "mostly_sunny", "partly_sunny", "cloudy", "fog", "light_rain",
        "rain", "heavy_rain", "snow", "tstorms"};
    private static final String[] ICON_NIGHT = {"night_clear", "night_mostly_clear", "night_partly_cloudy", "cloudy", "fog",
        "light_rain", "rain", "heavy_rain", "snow", "tstorms"};
    private static final String[] BEAUFORT = {"Calm", "Light air", "Light breeze", "Gentle breeze", "Moderate breeze",
        "Fresh breeze", "Strong breeze", "Near gale", "Gale", "Strong gale", "Storm", "Violent storm", "Hurricane"};
    private static final String[] DIRS = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
    private static final String[] DIRS_SHORT = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private static String f2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Rainfall in cm, as HERE sends it (and snowFall), from mm; three decimals keep the 0.01 mm of other providers. */
    private static String rainCm(double mm) {
        return String.format(Locale.ROOT, "%.3f", mm / 10);
    }

    private static String sky(Cond c, boolean day, String lang) {
        if (!"en".equals(Texts.lang(lang))) {
            return Texts.cond(c, lang);
        }
        return (day ? SKY_DAY : SKY_NIGHT)[c.ordinal()];
    }

    private static String tempDesc(double c) {
        return c < 0 ? "Cold" : c < 10 ? "Chilly" : c < 16 ? "Cool" : c < 22 ? "Mild" : c < 27 ? "Warm" : "Hot";
    }

    private static String precipDesc(WeatherModel m, long t) {
        double p = m.precipMm(t);
        if (p <= 0) {
            return "";
        }
        return m.isSnow(t) ? "Snow" : p < 1 ? "Light rain" : p < 3 ? "Rain" : "Heavy rain";
    }

    private static int dir8(int deg) {
        return (int) Math.floorMod(Math.round(deg / 45.0), 8L);
    }

    private static String uvDesc(double uv) {
        return uv < 3 ? "Low" : uv < 6 ? "Moderate" : uv < 8 ? "High" : uv < 11 ? "Very High" : "Extreme";
    }

    private static String local(long t, WeatherModel m, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US)
                .format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    /** Fields shared by observation and hourly entries. */
    private static Map<String, Object> conditions(WeatherModel m, long t, String lang) {
        Cond c = m.cond(t);
        boolean day = m.isDay(t);
        int dir = m.windDirDeg(t);
        String icon = (day ? ICON_DAY : ICON_NIGHT)[c.ordinal()];
        return Json.obj(
                "daylight", day ? "D" : "N",
                "description", sky(c, day, lang) + ". " + tempDesc(m.tempC(t)) + ".",
                "skyInfo", Integer.toString(c.ordinal() + 1),
                "skyDescription", sky(c, day, lang),
                "temperature", f2(m.tempC(t)),
                "temperatureDesc", tempDesc(m.tempC(t)),
                "comfort", f2(m.feelsLikeC(t)),
                "humidity", Integer.toString((int) Math.round(m.humidity(t))),
                "dewPoint", f2(m.dewPointC(t)),
                "precipitationDesc", precipDesc(m, t),
                "airInfo", "*",
                "airDescription", "",
                "windSpeed", f2(m.windKmh(t)),
                "windDirection", Integer.toString(dir),
                "windDesc", "From the " + DIRS[dir8(dir)],
                "windDescShort", DIRS_SHORT[dir8(dir)],
                "visibility", f2(m.visibilityM(t) / 1000.0),
                "icon", Integer.toString(c.ordinal() + 1),
                "iconName", icon,
                "iconLink", "https://weather.ls.hereapi.com/static/weather/icon/" + (c.ordinal() + 1) + ".png");
    }

    static Reply weather(Req r) {
        double lat = r.d("latitude", 0);
        double lon = r.d("longitude", 0);
        if (r.q.containsKey("name") && !r.q.containsKey("latitude")) {
            double[] pos = Places.positionOf(r.s("name", ""), 0);
            lat = pos[0];
            lon = pos[1];
        }
        WeatherModel m = new WeatherModel(lat, lon);
        Places p = new Places(lat, lon);
        // Only the sky text goes through Texts for other languages in this stub; the temperature,
        // wind, precipitation and UV descriptions stay English, where the real service localizes
        // them.
        String lang = r.s("language", r.s("lang", "en"));
        String product = r.s("product", "observation");
        long now = r.now;
        String feed = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .format(Instant.ofEpochSecond(now).atOffset(ZoneOffset.UTC));
        int tzHours = m.tzOffsetSeconds() / 3600;
        Map<String, Object> out = Json.obj();
        Map<String, Object> where = Json.obj("country", p.countryName(), "state", p.state(), "city", p.city(),
                "latitude", Json.r2(lat), "longitude", Json.r2(lon), "distance", 0.0, "timezone", tzHours);
        switch (product) {
            case "observation": {
                long t = now / 600 * 600;
                long d = m.localDayStart(t);
                Map<String, Object> o = conditions(m, t, lang);
                o.put("highTemperature", f2(m.dayMax(d, m::tempC)));
                o.put("lowTemperature", f2(m.dayMin(d, m::tempC)));
                o.put("precipitation1H", f2(m.precipMm(t)));
                o.put("precipitation24H", f2(m.daySum(d, m::precipMm)));
                o.put("barometerPressure", f2(m.pressureHpa(t)));
                double trend = m.pressureHpa(t) - m.pressureHpa(t - 3 * WeatherModel.HOUR);
                o.put("barometerTrend", trend > 0.5 ? "Rising" : trend < -0.5 ? "Falling" : "Steady");
                o.put("snowCover", m.snowDepthM(t) > 0 ? f2(m.snowDepthM(t) * 100) : "*");
                o.put("ageMinutes", Long.toString((now - t) / 60));
                // No alerts are ever reported in this stub.
                o.put("activeAlerts", "0");
                o.put("country", p.countryName());
                o.put("state", p.state());
                o.put("city", p.city());
                o.put("latitude", Json.r2(lat));
                o.put("longitude", Json.r2(lon));
                o.put("distance", 0.0);
                o.put("elevation", 0.0);
                o.put("utcTime", local(t, m, "yyyy-MM-dd'T'HH:mm:ss.SSSxxx"));
                List<Object> obs = Json.arr(o);
                where.put("observation", obs);
                out.put("observations", Json.obj("location", Json.arr(where)));
                break;
            }
            case "forecast_hourly": {
                long start = m.localDayStart(now) + (long) Math.floor(m.localHour(now)) * WeatherModel.HOUR;
                List<Object> fc = new ArrayList<>();
                for (int i = 0; i < 72; i++) {
                    long t = start + i * WeatherModel.HOUR;
                    Map<String, Object> o = conditions(m, t, lang);
                    o.put("precipitationProbability", Integer.toString((int) Math.round(m.precipProbability(t))));
                    o.put("rainFall", m.rainMm(t) > 0 ? rainCm(m.rainMm(t)) : "*");
                    o.put("snowFall", m.snowCm(t) > 0 ? f2(m.snowCm(t)) : "*");
                    o.put("dayOfWeek", Integer.toString(dayOfWeek(t, m)));
                    o.put("weekday", Texts.weekday(t + m.tzOffsetSeconds(), lang));
                    o.put("utcTime", local(t, m, "yyyy-MM-dd'T'HH:mm:ss.SSSxxx"));
                    o.put("localTime", local(t, m, "HHddMMyyyy"));
                    o.put("localTimeFormat", "HHddMMyyyy");
                    fc.add(o);
                }
                where.put("forecast", fc);
                out.put("hourlyForecasts", Json.obj("forecastLocation", where));
                break;
            }
            // Both products get the same one-entry-per-day shape here, while the real
            // forecast_7days splits each day into morning, afternoon, evening and night segments.
            case "forecast_7days_simple":
            case "forecast_7days": {
                long first = m.localDayStart(now);
                List<Object> fc = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    long d = first + i * WeatherModel.DAY;
                    long noon = d + 13 * WeatherModel.HOUR;
                    Cond c = m.dayCond(d);
                    int dir = m.windDirDeg(noon);
                    int bft = WeatherModel.beaufort(m.dayMax(d, m::windKmh));
                    double uv = m.dayMax(d, m::uvIndex);
                    Map<String, Object> o = Json.obj(
                            "daylight", "D",
                            "description", sky(c, true, lang) + ". " + tempDesc(m.dayMax(d, m::tempC)) + ".",
                            "skyInfo", Integer.toString(c.ordinal() + 1),
                            "skyDescription", sky(c, true, lang),
                            "temperatureDesc", tempDesc(m.dayMax(d, m::tempC)),
                            "comfort", f2(m.feelsLikeC(noon)),
                            "highTemperature", f2(m.dayMax(d, m::tempC)),
                            "lowTemperature", f2(m.dayMin(d, m::tempC)),
                            "humidity", Integer.toString((int) Math.round(m.dayMean(d, m::humidity))),
                            "dewPoint", f2(m.dayMean(d, m::dewPointC)),
                            "precipitationProbability", Integer.toString((int) Math.round(m.dayMax(d, m::precipProbability))),
                            "precipitationDesc", precipDesc(m, noon),
                            "rainFall", m.daySum(d, m::rainMm) > 0 ? rainCm(m.daySum(d, m::rainMm)) : "*",
                            "snowFall", m.daySum(d, m::snowCm) > 0 ? f2(m.daySum(d, m::snowCm)) : "*",
                            "airInfo", "*",
                            "airDescription", "",
                            "windSpeed", f2(m.dayMax(d, m::windKmh)),
                            "windDirection", Integer.toString(dir),
                            "windDesc", "From the " + DIRS[dir8(dir)],
                            "windDescShort", DIRS_SHORT[dir8(dir)],
                            "beaufortScale", Integer.toString(bft),
                            "beaufortDescription", BEAUFORT[bft],
                            "uvIndex", Integer.toString((int) Math.round(uv)),
                            "uvDesc", uvDesc(uv),
                            "barometerPressure", f2(m.dayMean(d, m::pressureHpa)),
                            "icon", Integer.toString(c.ordinal() + 1),
                            "iconName", ICON_DAY[c.ordinal()],
                            "iconLink", "https://weather.ls.hereapi.com/static/weather/icon/" + (c.ordinal() + 1) + ".png",
                            "dayOfWeek", Integer.toString(dayOfWeek(noon, m)),
                            "weekday", Texts.weekday(noon + m.tzOffsetSeconds(), lang),
                            "utcTime", local(d, m, "yyyy-MM-dd'T'HH:mm:ss.SSSxxx"));
                    fc.add(o);
                }
                where.put("forecast", fc);
                out.put("dailyForecasts", Json.obj("forecastLocation", where));
                break;
            }
            case "forecast_astronomy": {
                long first = m.localDayStart(now);
                List<Object> astro = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    long d = first + i * WeatherModel.DAY;
                    double phase = WeatherModel.moonPhase(d + 12 * WeatherModel.HOUR);
                    String name = WeatherModel.moonPhaseName(phase);
                    astro.add(Json.obj(
                            "sunrise", local(m.sunrise(d), m, "h:mma"),
                            "sunset", local(m.sunset(d), m, "h:mma"),
                            "moonrise", local(m.moonrise(d), m, "h:mma"),
                            "moonset", local(m.moonset(d), m, "h:mma"),
                            "moonPhase", Json.r2(0.5 * (1 - Math.cos(2 * Math.PI * phase))),
                            "moonPhaseDesc", name,
                            "iconName", "cw_" + name.toLowerCase(Locale.ROOT).replace(' ', '_'),
                            "city", p.city(),
                            "latitude", Json.r2(lat),
                            "longitude", Json.r2(lon),
                            "utcTime", local(d, m, "yyyy-MM-dd'T'HH:mm:ss.SSSxxx")));
                }
                where.put("astronomy", astro);
                out.put("astronomy", where);
                break;
            }
            default:
                return Reply.json(400, Json.obj("Type", "Invalid Request", "Message", Json.arr("Invalid value for parameter 'product'")));
        }
        out.put("feedCreation", feed);
        // The flag is only echoed in this stub: all values stay in Celsius, km/h, hPa and mm or cm
        // even when metric is false, whereas the real service converts them to imperial units.
        out.put("metric", !"false".equalsIgnoreCase(r.s("metric", "true")));
        return Reply.json(out);
    }

    /** HERE's dayOfWeek: 1 = Sunday .. 7 = Saturday. */
    private static int dayOfWeek(long t, WeatherModel m) {
        long days = Math.floorDiv(t + m.tzOffsetSeconds(), WeatherModel.DAY);
        return (int) (Math.floorMod(days + 4, 7L) + 1);
    }

    // ---- map image ---------------------------------------------------------------------------

    static Reply mapImage(Req r) {
        String c = r.s("c", r.s("ctr", "0,0"));
        String[] ll = c.split(",");
        double lat = 0;
        double lon = 0;
        try {
            lat = Double.parseDouble(ll[0].trim());
            lon = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            // centre stays 0,0
        }
        int w = Images.clampSize(r.i("w", 512), 512);
        int h = Images.clampSize(r.i("h", 512), 512);
        return Reply.png(Images.map(lat, lon, r.i("z", 13), w, h));
    }
}
