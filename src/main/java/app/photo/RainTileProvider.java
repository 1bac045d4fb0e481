/*
 * Supplies 512-pixel rain radar tile URLs to a Google Maps tile overlay, taking one path segment
 * from the host fragment. Kind 0 casts the host to LocationSheetFragment and uses its query. Any
 * other kind casts it to FrgMain and uses its cityName. It returns null, meaning no tile, for zoom
 * levels outside 0 to 9 or when that string is empty.
 */
package app.photo;

import com.google.android.gms.maps.model.UrlTileProvider;
import com.zalrodor.howistheweather.fragment.FrgMain;

import java.net.URL;
import java.util.Arrays;
import androidx.fragment.app.Fragment;

public final class RainTileProvider extends UrlTileProvider
{
    /**
     * Chooses which host type and which field supply the path segment.
     */
    public final int kind;
    public final Fragment host;

    public RainTileProvider(int kind, Fragment host)
    {
        // Tile width and height in pixels, matching the 512 in the URL pattern.
        super(512, 512);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final URL getTileUrl(int x, int y, int zoom)
    {
        try {
            String format;
            switch (this.kind) {
                case 0: {
                    URL url = null;

                    // Only zoom 0 to 9 produces a URL; a negative zoom or a zoom of 10 or more
                    // leaves url null.
                    if (!(zoom < 0)) {
                        if (zoom <= 9) {
                            LocationSheetFragment fragment = (LocationSheetFragment) this.host;

                            if (fragment.query.length() != 0) {
                                String str = fragment.query;
                                String pattern = "https://tilecache.rainviewer.com" + str + "/512/%d/%d/%d/4/1_1.png";
                                // The placeholders are filled as zoom, x, y. For zoom 3, x 4, y 2
                                // the URL ends in /512/3/4/2/4/1_1.png.
                                Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(zoom), Integer.valueOf(x), Integer.valueOf(y)}, 3);
                                format = String.format(pattern, copyOf);
                                url = new URL(format);
                            }
                        }
                    }

                    return url;
                }
                default: {

                    URL url = null;
                    if (!(zoom < 0)) {
                        // Above zoom 9 this returns null at once, the same result kind 0 reaches
                        // by leaving url null.
                        if (zoom > 9) {
                            return null;
                        }
                        else {
                            FrgMain weatherFragment = (FrgMain) this.host;
                            if (weatherFragment.cityName.length() != 0) {
                                String str = weatherFragment.cityName;
                                String pattern = "https://tilecache.rainviewer.com" + str + "/512/%d/%d/%d/4/1_1.png";
                                Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(zoom), Integer.valueOf(x), Integer.valueOf(y)}, 3);
                                format = String.format(pattern, copyOf);
                                url = new URL(format);
                            }
                        }
                    }

                    return url;
                }
            }
        } catch (Throwable throwable) {
            // new URL can throw the checked MalformedURLException, which getTileUrl cannot
            // declare, so it is rethrown unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
