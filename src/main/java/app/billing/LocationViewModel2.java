package app.billing;

import android.app.Application;
import android.content.Context;

import app.config.AppConfig;
import app.photos.PhotoCache;
import java.util.LinkedHashMap;

public final class LocationViewModel2 extends androidx.lifecycle.a_2 {
    public final Application application;
    public final W5.i_2 locationClient;
    public final W5.i_2 locationFlow;
    public final W5.i_2 statusFlow;
    public final W5.i_2 subscriptionFlow;


    public final w6.c getLocationStore() {
        return (w6.c) locationFlow.getValue();
    }

    public final void registerCallbacks() {
        LinkedHashMap cache = PhotoCache.cache;
        Context context = application.getApplicationContext();
        j6.g.d("<get-context>(...)", context);
        // Loads the photo for the default query. The result is handled by SealedResultHandler kind
        // 0.
        PhotoCache.loadPhoto(context, AppConfig.defaultQuery, new SealedResultHandler(this, 0));
    }

    /**
     * locationFlow reads locationClient through FlowSupplier kind 0, and subscriptionFlow reads
     * statusFlow through kind 1. Each wrapper therefore depends on the holder created just before
     * it.
     */
    public LocationViewModel2(Application application) {
        super();

        j6.g.e("application", application);
        this.application = application;
        final StateFactory locationClient1 = new StateFactory(28);
        this.locationClient = new W5.i_2(locationClient1);
        final FlowSupplier locationFlow1 = new FlowSupplier(this, 0);
        W5.i_2 locationLazy = new W5.i_2(locationFlow1);
        this.locationFlow = locationLazy;
        StateFactory statusFlow1 = new StateFactory(29);
        this.statusFlow = new W5.i_2(statusFlow1);
        FlowSupplier subscriptionFlow1 = new FlowSupplier(this, 1);
        this.subscriptionFlow = new W5.i_2(subscriptionFlow1);
    }
}
