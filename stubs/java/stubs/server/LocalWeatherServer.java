// Stand-in for the outside web APIs the app calls (Open-Meteo, OpenWeatherMap, WeatherAPI.com, Visual Crossing,
// Weatherbit, HERE geocode/revgeocode/weather/map image, WAQI, RainViewer, Unsplash, Pexels, Pixabay, the moon-phase pictures):
// one small local HTTP server on plain JDK classes. The app's requests are rewritten by stubs.server.LocalHosts
// from https://HOST/path?query to http://127.0.0.1:PORT/HOST/path?query; this server routes on HOST + path and
// answers with JSON in the shape the app's parsers read, computed from the request (place, time, units,
// language, number of days/hours). Keys are checked against the values in the data file rtdb.json; a wrong
// or missing key gets the provider's error answer.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalWeatherServer {
    private static HttpServer server;
    private static ExecutorService executor;

    private LocalWeatherServer() {
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", LocalWeatherServer::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-weather-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdownNow();
            executor = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Local weather server on http://127.0.0.1:" + port
                + "  (run the app with -Dweather.server=http://127.0.0.1:" + port + ")");
    }

    // ---- request / reply --------------------------------------------------------------------

    /** One request: the original host, the rest of the path (decoded), the query and headers. */
    static final class Req {
        final String host;
        final String path;
        final Map<String, String> q;
        final HttpExchange ex;
        final String base;
        final long now = System.currentTimeMillis() / 1000L;

        Req(HttpExchange ex) {
            this.ex = ex;
            String full = ex.getRequestURI().getPath();
            String p = full.startsWith("/") ? full.substring(1) : full;
            int slash = p.indexOf('/');
            this.host = (slash < 0 ? p : p.substring(0, slash)).toLowerCase(Locale.ROOT);
            this.path = slash < 0 ? "/" : p.substring(slash);
            this.q = parseQuery(ex.getRequestURI().getRawQuery());
            String h = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        String s(String name, String def) {
            String v = q.get(name);
            return v == null ? def : v;
        }

        double d(String name, double def) {
            try {
                return Double.parseDouble(q.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(q.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A URL on this server for a resource of another host (images point back here). */
        String local(String hostAndPath) {
            return base + "/" + hostAndPath;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object tree) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(tree).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object tree) {
            return json(200, tree);
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply png(byte[] png) {
            return new Reply(200, "image/png", png);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(new Req(ex));
        } catch (RuntimeException e) {
            r = Reply.json(500, Json.obj("error", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        }
        ex.close();
    }

    static Reply route(Req r) {
        switch (r.host) {
            case "customer-api.open-meteo.com":
            case "api.open-meteo.com":
                if (r.path.startsWith("/v1/forecast")) {
                    if (r.host.startsWith("customer") && !Keys.accepts("openmeteo", r.q.get("apikey"))) {
                        return OpenMeteo.badKey();
                    }
                    return OpenMeteo.forecast(r);
                }
                break;
            case "customer-air-quality-api.open-meteo.com":
            case "air-quality-api.open-meteo.com":
                if (r.path.startsWith("/v1/air-quality")) {
                    if (r.host.startsWith("customer") && !Keys.accepts("openmeteo", r.q.get("apikey"))) {
                        return OpenMeteo.badKey();
                    }
                    return OpenMeteo.airQuality(r);
                }
                break;
            case "api.openweathermap.org":
                if (r.path.startsWith("/data/3.0/onecall") || r.path.startsWith("/data/2.5/onecall")
                        || r.path.startsWith("/data/2.5/weather")) {
                    if (!Keys.accepts("openweathermap", r.q.get("appid"))) {
                        return OpenWeatherMap.badKey();
                    }
                    return r.path.startsWith("/data/2.5/weather") ? OpenWeatherMap.current(r) : OpenWeatherMap.oneCall(r);
                }
                break;
            case "api.weatherapi.com":
                if (r.path.startsWith("/v1/forecast.json") || r.path.startsWith("/v1/current.json")) {
                    String key = r.q.get("key");
                    if (key == null || key.isEmpty()) {
                        return WeatherApi.error(401, 1002, "API key is invalid or not provided.");
                    }
                    if (!Keys.accepts("weatherapi", key)) {
                        return WeatherApi.error(401, 2006, "API key provided is invalid");
                    }
                    return WeatherApi.forecast(r);
                }
                break;
            case "weather.visualcrossing.com":
                if (r.path.startsWith("/VisualCrossingWebServices/rest/services/timeline/")) {
                    if (!Keys.accepts("visualcrossing", r.q.get("key"))) {
                        return Reply.text(401, "No account found with API key '" + r.s("key", "") + "'");
                    }
                    return VisualCrossing.timeline(r, r.path.substring("/VisualCrossingWebServices/rest/services/timeline/".length()));
                }
                break;
            case "api.weatherbit.io":
                if (r.path.startsWith("/v2.0/")) {
                    if (!Keys.accepts("weatherbit", r.q.get("key"))) {
                        return Reply.json(403, Json.obj("error", "API key not valid, or not yet activated. If you recently signed up for an account or created this key, please allow up to 30 minutes for key to activate."));
                    }
                    if (r.path.startsWith("/v2.0/current")) {
                        return Weatherbit.current(r);
                    }
                    if (r.path.startsWith("/v2.0/forecast/hourly")) {
                        return Weatherbit.hourly(r);
                    }
                    if (r.path.startsWith("/v2.0/forecast/daily")) {
                        return Weatherbit.daily(r);
                    }
                }
                break;
            case "geocode.search.hereapi.com":
            case "revgeocode.search.hereapi.com":
            case "weather.ls.hereapi.com":
            case "image.maps.ls.hereapi.com":
                if (!Keys.accepts("here", r.q.get("apiKey"))) {
                    return Reply.json(401, Json.obj("error", "Unauthorized", "error_description", "apiKey invalid. apiKey not found."));
                }
                if (r.host.startsWith("geocode") && r.path.startsWith("/v1/geocode")) {
                    return Here.geocode(r);
                }
                if (r.host.startsWith("revgeocode") && r.path.startsWith("/v1/revgeocode")) {
                    return Here.revgeocode(r);
                }
                if (r.host.startsWith("weather") && r.path.startsWith("/weather/1.0/report.json")) {
                    return Here.weather(r);
                }
                if (r.host.startsWith("image") && r.path.startsWith("/mia/1.6/mapview")) {
                    return Here.mapImage(r);
                }
                break;
            case "api.waqi.info":
                if (r.path.startsWith("/feed/")) {
                    if (!Keys.accepts("waqi", r.q.get("token"))) {
                        // WAQI answers a bad token with HTTP 200 and status "error".
                        return Reply.json(Json.obj("status", "error", "data", "Invalid key"));
                    }
                    return Extras.waqi(r);
                }
                break;
            case "api.rainviewer.com":
                if (r.path.startsWith("/public/weather-maps.json")) {
                    return Extras.rainviewerMaps(r);
                }
                break;
            case "tilecache.rainviewer.com":
                return Extras.rainTile(r);
            case "api.pexels.com":
                if (r.path.startsWith("/v1/")) {
                    if (!Keys.accepts("pexels", r.header("Authorization"))) {
                        return Reply.json(401, Json.obj("status", 401, "code", "Unauthorized"));
                    }
                    return Extras.pexels(r);
                }
                break;
            case "api.unsplash.com":
                String auth = r.header("Authorization");
                String clientId = r.q.get("client_id");
                if (clientId == null && auth != null && auth.startsWith("Client-ID ")) {
                    clientId = auth.substring("Client-ID ".length());
                }
                if (!Keys.accepts("unsplash", clientId)) {
                    return Reply.json(401, Json.obj("errors", Json.arr("OAuth error: The access token is invalid")));
                }
                return Extras.unsplash(r);
            case "pixabay.com":
                if (r.path.startsWith("/api")) {
                    if (!Keys.accepts("pixabay", r.q.get("key"))) {
                        return Reply.text(400, "[ERROR 400] \"key\" is wrong or missing.");
                    }
                    return Extras.pixabay(r);
                }
                if (r.path.startsWith("/get/")) {
                    return Extras.photoImage(r);
                }
                break;
            case "unsplash.com":   // photos/<id>/download: the photo itself
            case "images.unsplash.com":
            case "images.pexels.com":
            case "cdn.pixabay.com":
            case "cdn.weatherapi.com":
                return Extras.photoImage(r);
            case "127.0.0.1":   // the pictures the project's resources point here (moon phases, theme, notification and widget previews)
                if (r.path.startsWith("/images/")) {
                    return Extras.photoImage(r);
                }
                break;
            default:
                break;
        }
        return Reply.json(404, Json.obj("error", "not served by the local weather server", "host", r.host, "path", r.path));
    }

    // ---- accepted keys, read from the RTDB data file ----------------------------------------

    /**
     * The keys each provider accepts: the values under apiKeys/&lt;node&gt; of rtdb.json (the ones the app reads)
     * and under localKeys/&lt;provider&gt; (placeholders that older request classes send as literals).
     * The file is read on every check, so a test may change the keys while the server runs.
     */
    static final class Keys {
        private static final Map<String, String[]> NODES = new LinkedHashMap<>();

        static {
            NODES.put("openmeteo", new String[] {"openmeteo"});
            NODES.put("openweathermap", new String[] {"owmPremium"});
            NODES.put("weatherapi", new String[] {"weatherApi"});
            NODES.put("visualcrossing", new String[] {"visualCrossing"});
            NODES.put("weatherbit", new String[] {"weatherBit"});
            NODES.put("here", new String[] {"hereNew"});
            NODES.put("waqi", new String[] {"waqi"});
            NODES.put("pexels", new String[] {"pexels"});
            NODES.put("pixabay", new String[] {"pixabay"});
            NODES.put("unsplash", new String[] {"unsplash"});
        }

        static boolean accepts(String provider, String key) {
            if (key == null || key.isEmpty()) {
                return false;
            }
            return keysOf(provider).contains(key);
        }

        @SuppressWarnings("unchecked")
        static List<String> keysOf(String provider) {
            Object tree = readTree();
            if (!(tree instanceof Map)) {
                return Collections.emptyList();
            }
            Map<String, Object> root = (Map<String, Object>) tree;
            List<String> out = new ArrayList<>();
            Object apiKeys = root.get("apiKeys");
            for (String node : NODES.getOrDefault(provider, new String[0])) {
                if (apiKeys instanceof Map) {
                    collect(((Map<String, Object>) apiKeys).get(node), out);
                }
            }
            Object local = root.get("localKeys");
            if (local instanceof Map) {
                collect(((Map<String, Object>) local).get(provider), out);
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        private static void collect(Object v, List<String> out) {
            if (v instanceof String) {
                out.add((String) v);
            } else if (v instanceof Map) {
                for (Object c : ((Map<String, Object>) v).values()) {
                    collect(c, out);
                }
            } else if (v instanceof List) {
                for (Object c : (List<Object>) v) {
                    collect(c, out);
                }
            }
        }

        /** rtdb.json from -Dweather.rtdb, else the class path resource /stubs/rtdb.json, else stubs/data/rtdb.json. */
        static Object readTree() {
            try {
                String prop = System.getProperty("weather.rtdb");
                if (prop != null && !prop.isEmpty()) {
                    return Json.parse(new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8));
                }
                try (InputStream in = LocalWeatherServer.class.getResourceAsStream("/stubs/rtdb.json")) {
                    if (in != null) {
                        ByteArrayOutputStream bo = new ByteArrayOutputStream();
                        in.transferTo(bo);
                        return Json.parse(new String(bo.toByteArray(), StandardCharsets.UTF_8));
                    }
                }
                Path p = Paths.get("stubs", "data", "rtdb.json");
                if (Files.exists(p)) {
                    return Json.parse(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
            return null;
        }
    }
}
