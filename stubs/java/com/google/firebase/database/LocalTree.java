// Stand-in support for firebase-database (not served): reads the JSON data file that stands in for the Realtime
// Database tree and turns it into Map / List / String / Long / Double / Boolean values. Uses org.json, which
// android-all provides under Robolectric.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalTree {
    private LocalTree() {
    }

    /** The whole tree, read afresh on each call so a test may change the file between reads. */
    static Object read() throws IOException, JSONException {
        return convert(new JSONObject(text()));
    }

    private static String text() throws IOException {
        String prop = System.getProperty("weather.rtdb");
        if (prop != null && !prop.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8);
        }
        try (InputStream in = LocalTree.class.getResourceAsStream("/stubs/rtdb.json")) {
            if (in != null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bo.write(buf, 0, n);
                }
                return new String(bo.toByteArray(), StandardCharsets.UTF_8);
            }
        }
        Path p = Paths.get("stubs", "data", "rtdb.json");
        if (Files.exists(p)) {
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        }
        throw new FileNotFoundException("rtdb.json (set -Dweather.rtdb or put stubs/data on the class path)");
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new LinkedHashMap<>();
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                Object c = convert(o.get(k));
                if (c != null) {
                    m.put(k, c);
                }
            }
            return m.isEmpty() ? null : m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                // Null elements stay in the list. An array holding only nulls or empty objects
                // therefore gives a non-empty list and a node that exists, while Firebase keeps no
                // node whose children are all null.
                l.add(convert(a.get(i)));
            }
            return l.isEmpty() ? null : l;
        }
        if (v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof Integer) {
            return ((Integer) v).longValue();
        }
        if (v instanceof Float) {
            return ((Float) v).doubleValue();
        }
        return v;
    }
}
