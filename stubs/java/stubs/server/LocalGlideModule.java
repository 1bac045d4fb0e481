// Stand-in setting for the outside web hosts, Glide's part (as LocalHosts.hurlStack is Volley's): while the
// property weather.server is set, every http(s) URL string Glide loads goes to the local weather server and nowhere else.
// Registered in the app's manifest as a Glide module (meta-data value "GlideModule").
package stubs.server;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

@SuppressWarnings("deprecation")
public final class LocalGlideModule implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The rewrite replaces Glide's own string-to-stream loaders, so a failed local load ends there instead of
        // falling back to them with the original address; without weather.server, rewrite() leaves the address as it is.
        registry.replace(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                ModelLoader<GlideUrl, InputStream> http = factory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String url, int width, int height, Options options) {
                        return http.buildLoadData(new GlideUrl(LocalHosts.rewrite(url)), width, height, options);
                    }

                    @Override
                    public boolean handles(String url) {
                        return url.startsWith("http");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
