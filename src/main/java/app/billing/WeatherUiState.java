package app.billing;

/**
 * The fields come in pairs. StateFactory kinds 5 to 17 alternate with UiStateFactory indices 0 to
 * 12, and the UiStateFactory ones receive this instance.
 */
public final class WeatherUiState extends androidx.lifecycle.T_2 {

    /**
     * Starts true for every new instance, and nothing here clears it.
     */
    public boolean isFirstLaunch = true;

    public final W5.i_2 answer$delegate = new W5.i_2(new StateFactory(5));

    public final W5.i_2 aggregation$delegate = new W5.i_2(new UiStateFactory(this, 0));

    public final W5.i_2 analytics$delegate = new W5.i_2(new StateFactory(6));

    public final W5.i_2 billingClient$delegate = new W5.i_2(new UiStateFactory(this, 1));

    public final W5.i_2 adForwarder$delegate = new W5.i_2(new StateFactory(7));

    public final W5.i_2 billingCallback$delegate = new W5.i_2(new UiStateFactory(this, 2));

    public final W5.i_2 application$delegate = new W5.i_2(new StateFactory(8));

    public final W5.i_2 permissionContract$delegate = new W5.i_2(new UiStateFactory(this, 3));

    public final W5.i_2 dialog$delegate = new W5.i_2(new StateFactory(9));

    public final W5.i_2 tabLayoutOptions$delegate = new W5.i_2(new UiStateFactory(this, 4));

    public final W5.i_2 errorUrls$delegate = new W5.i_2(new StateFactory(10));

    public final W5.i_2 logId$delegate = new W5.i_2(new UiStateFactory(this, 5));

    public final W5.i_2 notificationHelper$delegate = new W5.i_2(new StateFactory(11));

    public final W5.i_2 adLogger$delegate = new W5.i_2(new UiStateFactory(this, 6));

    public final W5.i_2 locationName$delegate = new W5.i_2(new StateFactory(12));

    public final W5.i_2 isFirstLoad$delegate = new W5.i_2(new UiStateFactory(this, 7));

    public final W5.i_2 gid$delegate = new W5.i_2(new StateFactory(13));

    public final W5.i_2 language$delegate = new W5.i_2(new UiStateFactory(this, 8));

    public final W5.i_2 sleep$delegate = new W5.i_2(new StateFactory(14));

    public final W5.i_2 observer$delegate = new W5.i_2(new UiStateFactory(this, 9));

    public final W5.i_2 fid$delegate = new W5.i_2(new StateFactory(15));

    public final W5.i_2 artist$delegate = new W5.i_2(new UiStateFactory(this, 10));

    public final W5.i_2 keyValues$delegate = new W5.i_2(new StateFactory(16));

    public final W5.i_2 logListener$delegate = new W5.i_2(new UiStateFactory(this, 11));

    public final W5.i_2 parseErrors$delegate = new W5.i_2(new StateFactory(17));

    public final W5.i_2 itemSyncFlow$delegate = new W5.i_2(new UiStateFactory(this, 12));

    public WeatherUiState() {
        super();
    }
}
