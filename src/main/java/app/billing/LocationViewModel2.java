/*
 * An Android view model whose flows are all created lazily. locationClient and statusFlow come
 * from StateFactory suppliers, while locationFlow and subscriptionFlow are read-only views of them
 * made by FlowSupplier. registerCallbacks loads a photo for AppConfig.defaultQuery through
 * PhotoCache and routes the result to SealedResultHandler kind 0, which launches a
 * StateFlowCollector in this view model's scope.
 */
package app.billing;

import android.app.Application;
import android.content.Context;

import app.config.AppConfig;
import app.photos.PhotoCache;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;

public final class LocationViewModel2 extends AndroidViewModel {
    public final Application application;
    public final Lazy locationClient;
    public final Lazy locationFlow;
    public final Lazy statusFlow;
    public final Lazy subscriptionFlow;


    public final SharedFlow getLocationStore() {
        // The first read also creates locationClient, because FlowSupplier kind 0 reads that lazy.
        return (SharedFlow) locationFlow.getValue();
    }

    public final void registerCallbacks() {
        LinkedHashMap cache = PhotoCache.unsplashPhotos;
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
        PhotoCache.loadPhoto(context, AppConfig.defaultQuery, new SealedResultHandler(this, 0));
    }

    public LocationViewModel2(Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        final StateFactory locationClient1 = new StateFactory(28);
        this.locationClient = LazyKt.lazy(locationClient1);
        // FlowSupplier receives this view model while it is still being constructed. That works
        // because no lazy is read until all four have been assigned.
        final FlowSupplier locationFlow1 = new FlowSupplier(this, 0);
        Lazy locationLazy = LazyKt.lazy(locationFlow1);
        this.locationFlow = locationLazy;
        StateFactory statusFlow1 = new StateFactory(29);
        this.statusFlow = LazyKt.lazy(statusFlow1);
        FlowSupplier subscriptionFlow1 = new FlowSupplier(this, 1);
        this.subscriptionFlow = LazyKt.lazy(subscriptionFlow1);
    }
}
