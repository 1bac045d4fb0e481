// Stand-in for androidx.wear.tiles.TileUpdateRequester (androidx.wear.tiles:tiles is not served here): asks the tile
// host to request a tile again. With no host here, it records which tile services asked, for a test to read.
package androidx.wear.tiles;

import java.util.LinkedHashSet;
import java.util.Set;

public interface TileUpdateRequester {
    void requestUpdate(Class<? extends TileService> tileService);

    /** The tile services that asked for an update and were not requested since (see TileService.getUpdater). */
    final class Pending {
        static final Set<Class<? extends TileService>> CLASSES = new LinkedHashSet<>();

        private Pending() {
        }

        public static synchronized Set<Class<? extends TileService>> take() {
            Set<Class<? extends TileService>> out = new LinkedHashSet<>(CLASSES);
            CLASSES.clear();
            return out;
        }
    }
}
