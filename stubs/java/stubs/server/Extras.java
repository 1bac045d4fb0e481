// Stand-in for the smaller outside APIs, served by the local weather server: WAQI air quality
// (api.waqi.info/feed/geo:LAT;LON/), RainViewer (api.rainviewer.com/public/weather-maps.json and
// tilecache.rainviewer.com radar tiles), Pexels (api.pexels.com/v1/photos/ID), Unsplash (api.unsplash.com/photos/ID)
// and Pixabay (pixabay.com/api/?id=|q=). Photo records are computed from the photo id; their image URLs point back
// at this server, which draws a small PNG for them.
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

/**
 * Each handler takes a parsed Req and returns a Reply, building JSON with Json from WeatherModel
 * and Places for air quality and from the request time for radar frames. The radar tiles and photo
 * images are drawn by Images. Photo records send their image links through r.local, so the links
 * come back to photoImage. All of these values are computed from the coordinates, photo id or
 * query and the request time, unlike the real services, which return measured or stored data.
 */
final class Extras {
    private Extras() {
    }

    // ---- WAQI --------------------------------------------------------------------------------

    static Reply waqi(Req r) {
        String p = r.path.substring("/feed/".length());
        double lat = 0;
        double lon = 0;
        // In this stub, a feed path without the geo: prefix (such as a city name, which the real
        // service resolves) is not looked up, and the report is made for latitude and longitude 0.
        if (p.startsWith("geo:")) {
            String[] ll = p.substring(4).replace("/", "").split(";");
            try {
                lat = Double.parseDouble(ll[0].trim());
                lon = Double.parseDouble(ll[1].trim());
            } catch (RuntimeException e) {
                return Reply.json(Json.obj("status", "error", "data", "Unknown station"));
            }
        }
        WeatherModel m = new WeatherModel(lat, lon);
        Places place = new Places(lat, lon);
        long t = r.now / 3600 * 3600;
        int[] a = OpenMeteo.aqis(m, t);
        String[] pols = {"pm25", "pm10", "no2", "co", "o3", "so2"};
        int dom = 1;
        for (int i = 2; i < a.length; i++) {
            if (a[i] > a[dom]) {
                dom = i;
            }
        }
        Map<String, Object> iaqi = Json.obj();
        for (int i = 0; i < pols.length; i++) {
            iaqi.put(pols[i], Json.obj("v", (double) a[i + 1]));
        }
        iaqi.put("h", Json.obj("v", Json.r1(m.humidity(t))));
        iaqi.put("p", Json.obj("v", Json.r1(m.pressureHpa(t))));
        iaqi.put("t", Json.obj("v", Json.r1(m.tempC(t))));
        iaqi.put("w", Json.obj("v", Json.r1(m.windKmh(t) / 3.6)));
        int off = m.tzOffsetSeconds();
        String tz = String.format(Locale.ROOT, "%s%02d:%02d", off < 0 ? "-" : "+", Math.abs(off) / 3600, Math.abs(off) / 60 % 60);
        String station = place.city() + " Central, " + place.countryName();
        Map<String, Object> data = Json.obj(
                "aqi", a[0],
                "idx", Places.mix((long) Math.floor(lat * 4), (long) Math.floor(lon * 4), 31) % 100000,
                "attributions", Json.arr(
                        Json.obj("url", "https://air." + place.countryName().toLowerCase(Locale.ROOT) + ".example/",
                                "name", place.state() + " Environment Agency"),
                        Json.obj("url", "https://waqi.info/", "name", "World Air Quality Index Project")),
                "city", Json.obj("geo", Json.arr(Json.r2(lat), Json.r2(lon)), "name", station,
                        "url", "https://aqicn.org/city/" + place.city().toLowerCase(Locale.ROOT), "location", ""),
                "dominentpol", pols[dom - 1],
                "iaqi", iaqi,
                "time", Json.obj(
                        "s", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(off))),
                        "tz", tz, "v", t + off,
                        "iso", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(off)))));
        return Reply.json(Json.obj("status", "ok", "data", data));
    }

    // ---- RainViewer --------------------------------------------------------------------------

    static Reply rainviewerMaps(Req r) {
        long last = r.now / 600 * 600;
        List<Object> past = new ArrayList<>();
        for (int i = 12; i >= 0; i--) {
            long t = last - i * 600L;
            past.add(Json.obj("time", t, "path", "/v2/radar/" + t));
        }
        List<Object> nowcast = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            long t = last + i * 600L;
            nowcast.add(Json.obj("time", t, "path", "/v2/radar/nowcast_" + Long.toHexString(t)));
        }
        List<Object> infrared = new ArrayList<>();
        for (int i = 12; i >= 0; i--) {
            long t = last - i * 600L;
            infrared.add(Json.obj("time", t, "path", "/v2/satellite/" + Long.toHexString(t * 31)));
        }
        return Reply.json(Json.obj(
                "version", "2.0",
                "generated", r.now,
                "host", "https://tilecache.rainviewer.com",
                "radar", Json.obj("past", past, "nowcast", nowcast),
                "satellite", Json.obj("infrared", infrared)));
    }

    /** /v2/radar/{time|nowcast_hex}/{size}/{z}/{x}/{y}/{color}/{smooth}_{snow}.png */
    static Reply rainTile(Req r) {
        String[] s = r.path.split("/");
        // "", "v2", "radar", frame, size, z, x, y, ...
        try {
            String frame = s[3];
            long time = frame.startsWith("nowcast_") ? Long.parseLong(frame.substring(8), 16) : Long.parseLong(frame);
            int size = Integer.parseInt(s[4]) >= 512 ? 512 : 256;
            int z = Integer.parseInt(s[5]);
            int x = Integer.parseInt(s[6]);
            int y = Integer.parseInt(s[7]);
            return Reply.png(Images.radar(z, x, y, time, size));
        } catch (RuntimeException e) {
            return Reply.json(404, Json.obj("error", "unknown tile " + r.path));
        }
    }

    // ---- photos ------------------------------------------------------------------------------

    private static String person(String id) {
        Places p = new Places((id.hashCode() % 9000) / 100.0, (id.hashCode() / 9000 % 18000) / 100.0);
        return p.city().replaceAll("(burg|ton|ville|field|stad|holm|ford|by|mouth|dale|wick|haven)$", "") + " " + p.district();
    }

    private static String lastSegment(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.substring(p.lastIndexOf('/') + 1);
    }

    static Reply pexels(Req r) {
        if (!r.path.startsWith("/v1/photos/")) {
            return Reply.json(404, Json.obj("status", 404, "code", "Not Found"));
        }
        String id = lastSegment(r.path);
        String name = person(id);
        String img = "images.pexels.com/photos/" + id + "/pexels-photo-" + id + ".png";
        String q = "?auto=compress&cs=tinysrgb";
        // Width and height are fixed at 1600 by 1067 for every id in this stub, where the real
        // service reports each photo's own size.
        return Reply.json(Json.obj(
                "id", parseLong(id),
                "width", 1600,
                "height", 1067,
                "url", "https://www.pexels.com/photo/" + id + "/",
                "photographer", name,
                "photographer_url", "https://www.pexels.com/@" + name.toLowerCase(Locale.ROOT).replace(' ', '-'),
                "photographer_id", Math.abs(name.hashCode()),
                "avg_color", String.format("#%06X", id.hashCode() & 0xffffff),
                "src", Json.obj(
                        "original", r.local(img),
                        "large2x", r.local(img + q + "&dpr=2&h=650&w=940"),
                        "large", r.local(img + q + "&h=650&w=940"),
                        "medium", r.local(img + q + "&h=350"),
                        "small", r.local(img + q + "&h=130"),
                        "portrait", r.local(img + q + "&fit=crop&h=1200&w=800"),
                        "landscape", r.local(img + q + "&fit=crop&h=627&w=1200"),
                        "tiny", r.local(img + q + "&dpr=1&fit=crop&h=200&w=280")),
                "liked", false,
                "alt", "Landscape photo " + id + " by " + name));
    }

    static Reply unsplash(Req r) {
        if (!r.path.startsWith("/photos/")) {
            return Reply.json(404, Json.obj("errors", Json.arr("Couldn't find Photo")));
        }
        String rest = r.path.substring("/photos/".length());
        if (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        String img = "images.unsplash.com/photo-" + id;
        if (rest.endsWith("/download")) {
            return Reply.json(Json.obj("url", r.local(img + "?ixid=" + id + "&fm=png")));
        }
        String name = person(id);
        String user = name.toLowerCase(Locale.ROOT).replace(' ', '_');
        // The creation time and the 1600 by 1067 size are the same for every photo in this stub,
        // unlike the real service, whose photos each carry their own.
        return Reply.json(Json.obj(
                "id", id,
                "created_at", "2020-01-01T00:00:00Z",
                "width", 1600,
                "height", 1067,
                "color", String.format("#%06x", id.hashCode() & 0xffffff),
                "description", "Landscape " + id,
                "alt_description", "landscape photo " + id,
                "urls", Json.obj(
                        "raw", r.local(img + "?ixid=" + id),
                        "full", r.local(img + "?ixid=" + id + "&q=85&w=1600"),
                        "regular", r.local(img + "?ixid=" + id + "&q=80&w=1080"),
                        "small", r.local(img + "?ixid=" + id + "&q=80&w=400"),
                        "thumb", r.local(img + "?ixid=" + id + "&q=80&w=200"),
                        "small_s3", r.local(img + "?ixid=" + id + "&w=400")),
                "links", Json.obj(
                        "self", "https://api.unsplash.com/photos/" + id,
                        "html", "https://unsplash.com/photos/" + id,
                        "download", "https://unsplash.com/photos/" + id + "/download",
                        "download_location", "https://api.unsplash.com/photos/" + id + "/download?ixid=" + id),
                "user", Json.obj(
                        "id", Integer.toHexString(user.hashCode()),
                        "username", user,
                        "name", name,
                        "links", Json.obj(
                                "self", "https://api.unsplash.com/users/" + user,
                                "html", "https://unsplash.com/@" + user,
                                "photos", "https://api.unsplash.com/users/" + user + "/photos"))));
    }

    static Reply pixabay(Req r) {
        List<String> ids = new ArrayList<>();
        String id = r.s("id", "");
        if (!id.isEmpty()) {
            ids.add(id);
        } else {
            // A search in this stub does not match photos to the query: it makes 3 to 10 ids from
            // the query's hash, capped by per_page, and no page parameter is read.
            String q = r.s("q", "nature");
            int per = Math.max(3, Math.min(200, r.i("per_page", 20)));
            int n = Math.min(per, 3 + (q.hashCode() & 0x7fffffff) % 8);
            for (int i = 0; i < n; i++) {
                ids.add(Long.toString(1000000 + (Places.mix(q.hashCode(), i, 41) % 9000000)));
            }
        }
        List<Object> hits = new ArrayList<>();
        for (String pid : ids) {
            String name = person(pid);
            String tag = "landscape, sky, " + new Places((pid.hashCode() % 80), (pid.hashCode() % 170)).city().toLowerCase(Locale.ROOT);
            String img = "pixabay.com/get/g" + Integer.toHexString(pid.hashCode());
            hits.add(Json.obj(
                    "id", parseLong(pid),
                    "pageURL", "https://pixabay.com/photos/landscape-" + pid + "/",
                    "type", "photo",
                    "tags", tag,
                    "previewURL", r.local("cdn.pixabay.com/photo/" + pid + "_150.png"),
                    "previewWidth", 150, "previewHeight", 100,
                    "webformatURL", r.local(img + "_640.png"),
                    "webformatWidth", 640, "webformatHeight", 427,
                    "largeImageURL", r.local(img + "_1280.png"),
                    "imageWidth", 1600, "imageHeight", 1067, "imageSize", 400000 + Math.abs(pid.hashCode() % 100000),
                    "views", Math.abs(pid.hashCode() % 50000), "downloads", Math.abs(pid.hashCode() % 20000),
                    "collections", 10, "likes", Math.abs(pid.hashCode() % 500), "comments", Math.abs(pid.hashCode() % 50),
                    "user_id", Math.abs(name.hashCode() % 10000000), "user", name,
                    "userImageURL", r.local("cdn.pixabay.com/user/" + Math.abs(name.hashCode()) + "_250x250.png")));
        }
        // Both totals equal the number of hits returned here, whereas the real service counts
        // every match, not just the current page.
        return Reply.json(Json.obj("total", hits.size(), "totalHits", hits.size(), "hits", hits));
    }

    /** Any photo URL handed out above: a PNG of the asked size (w/h parameters or _WIDTH in the name). */
    static Reply photoImage(Req r) {
        int w = r.i("w", 0);
        int h = r.i("h", 0);
        java.util.regex.Matcher mm = java.util.regex.Pattern.compile("_(\\d+)(x(\\d+))?\\.png$").matcher(r.path);
        if (w <= 0 && mm.find()) {
            w = Integer.parseInt(mm.group(1));
            if (mm.group(3) != null) {
                h = Integer.parseInt(mm.group(3));
            }
        }
        if (r.host.equals("cdn.weatherapi.com")) {
            w = 64;
            h = 64;
        }
        w = Images.clampSize(w, 640);
        h = h > 0 ? Images.clampSize(h, 427) : Math.max(1, w * 2 / 3);
        if (r.host.equals("cdn.weatherapi.com")) {
            h = 64;
        }
        return Reply.png(Images.photo(r.host + r.path, w, h));
    }

    private static Object parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return s;
        }
    }
}
