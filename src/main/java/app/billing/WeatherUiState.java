/*
 * Holds screen state for a ViewModel as lazy fields, each created on its first getValue and then
 * reused for the life of the view model. Fields built by StateFactory get new shared flows or
 * LiveData by kind. The others are built by UiStateFactory from this view model and an index.
 */
package app.billing;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

public final class WeatherUiState extends ViewModel {

    public boolean isFirstLaunch = true;

    /**
     * LazyKt.lazy defaults to synchronized mode, so each factory runs at most once even if two
     * threads read the field together.
     */
    public final Lazy answer$delegate = LazyKt.lazy(new StateFactory(5));

    public final Lazy aggregation$delegate = LazyKt.lazy(new UiStateFactory(this, 0));

    public final Lazy analytics$delegate = LazyKt.lazy(new StateFactory(6));

    public final Lazy billingClient$delegate = LazyKt.lazy(new UiStateFactory(this, 1));

    /**
     * StateFactory kinds 7 and 8 give MutableLiveData; the other StateFactory kinds used here give
     * rendezvous shared flows.
     */
    public final Lazy adForwarder$delegate = LazyKt.lazy(new StateFactory(7));

    public final Lazy billingCallback$delegate = LazyKt.lazy(new UiStateFactory(this, 2));

    public final Lazy application$delegate = LazyKt.lazy(new StateFactory(8));

    public final Lazy permissionContract$delegate = LazyKt.lazy(new UiStateFactory(this, 3));

    public final Lazy dialog$delegate = LazyKt.lazy(new StateFactory(9));

    public final Lazy tabLayoutOptions$delegate = LazyKt.lazy(new UiStateFactory(this, 4));

    public final Lazy errorUrls$delegate = LazyKt.lazy(new StateFactory(10));

    public final Lazy logId$delegate = LazyKt.lazy(new UiStateFactory(this, 5));

    public final Lazy notificationHelper$delegate = LazyKt.lazy(new StateFactory(11));

    public final Lazy adLogger$delegate = LazyKt.lazy(new UiStateFactory(this, 6));

    public final Lazy locationName$delegate = LazyKt.lazy(new StateFactory(12));

    public final Lazy isFirstLoad$delegate = LazyKt.lazy(new UiStateFactory(this, 7));

    public final Lazy gid$delegate = LazyKt.lazy(new StateFactory(13));

    public final Lazy language$delegate = LazyKt.lazy(new UiStateFactory(this, 8));

    public final Lazy sleep$delegate = LazyKt.lazy(new StateFactory(14));

    public final Lazy observer$delegate = LazyKt.lazy(new UiStateFactory(this, 9));

    public final Lazy fid$delegate = LazyKt.lazy(new StateFactory(15));

    public final Lazy artist$delegate = LazyKt.lazy(new UiStateFactory(this, 10));

    public final Lazy keyValues$delegate = LazyKt.lazy(new StateFactory(16));

    public final Lazy logListener$delegate = LazyKt.lazy(new UiStateFactory(this, 11));

    public final Lazy parseErrors$delegate = LazyKt.lazy(new StateFactory(17));

    public final Lazy itemSyncFlow$delegate = LazyKt.lazy(new UiStateFactory(this, 12));

    /**
     * The photo and the place picked on the main screen, for the sheets that show them.
     */
    public final Lazy selectedPhoto = LazyKt.lazy(new StateFactory(24));

    /**
     * Uses the same kind as selectedPhoto but its own Lazy, so it holds a separate
     * MutableLiveData.
     */
    public final Lazy selectedLocation = LazyKt.lazy(new StateFactory(24));

    /**
     * True once the search sheet has stored a picked place during setup (the older setup screen
     * showed its enter card then); the setup page observes it.
     */
    public final Lazy locationChosen = LazyKt.lazy(new StateFactory(24));

    /**
     * LiveData.setValue must run on the main thread and throws otherwise. The call also creates
     * the locationChosen holder if nothing has read it yet.
     */
    public final void updateLocation() {
        ((androidx.lifecycle.MutableLiveData) locationChosen.getValue()).setValue(Boolean.TRUE);
    }

    public WeatherUiState() {
        super();
    }
}
