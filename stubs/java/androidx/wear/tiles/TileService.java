// Stand-in for androidx.wear.tiles:tiles (not served here): the service the watch's tile host binds to. Here nothing
// hosts tiles: a host or test calls the request methods of a subclass directly and reads the futures they return.
package androidx.wear.tiles;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.wear.protolayout.ResourceBuilders;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class TileService extends Service {
    public static final String ACTION_BIND_TILE_PROVIDER = "androidx.wear.tiles.action.BIND_TILE_PROVIDER";

    public TileService() {
    }

    protected abstract ListenableFuture<TileBuilders.Tile> onTileRequest(RequestBuilders.TileRequest requestParams);

    /** Default: no images, under the version the request names. */
    protected ListenableFuture<ResourceBuilders.Resources> onTileResourcesRequest(
            RequestBuilders.ResourcesRequest requestParams) {
        ResolvableFuture<ResourceBuilders.Resources> future = ResolvableFuture.create();
        future.set(new ResourceBuilders.Resources.Builder().setVersion(requestParams.getVersion()).build());
        return future;
    }

    protected void onTileAddEvent(EventBuilders.TileAddEvent requestParams) {
    }

    protected void onTileRemoveEvent(EventBuilders.TileRemoveEvent requestParams) {
    }

    protected void onTileEnterEvent(EventBuilders.TileEnterEvent requestParams) {
    }

    protected void onTileLeaveEvent(EventBuilders.TileLeaveEvent requestParams) {
    }

    /** The requester a tile uses to ask for a new onTileRequest; here it records the request (TileUpdateRequester.Pending). */
    public static TileUpdateRequester getUpdater(android.content.Context context) {
        return tileService -> {
            synchronized (TileUpdateRequester.Pending.class) {
                TileUpdateRequester.Pending.CLASSES.add(tileService);
            }
        };
    }

    /** No binder: there is no tile host here to talk to. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
