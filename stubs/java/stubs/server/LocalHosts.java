// Stand-in setting for the outside web hosts: points the app's requests at the local weather server
// (stubs.server.LocalWeatherServer). When the system property weather.server is set (for example
// http://127.0.0.1:8089), https://HOST/path?query becomes http://127.0.0.1:8089/HOST/path?query; otherwise URLs
// are left unchanged. The code's own hosts stay in the code; a test or a run sets the property.
package stubs.server;

import com.android.volley.toolbox.HurlStack;

public final class LocalHosts {
    private LocalHosts() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty("weather.server");
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (url.startsWith("http://127.0.0.1:") && url.indexOf('/', 17) > 0) {   // a local URL of an earlier server run (cached photo)
            url = base + url.substring(url.indexOf('/', 17));
        }
        if (url.startsWith(base + "/")) {
            return url;
        }
        String rest;
        if (url.startsWith("https://")) {
            rest = url.substring("https://".length());
        } else if (url.startsWith("http://")) {
            rest = url.substring("http://".length());
        } else {
            return url;
        }
        return base + "/" + rest;
    }

    /** A Volley HTTP stack whose requests go through rewrite(). */
    public static HurlStack hurlStack() {
        return new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return rewrite(originalUrl);
            }
        });
    }
}
