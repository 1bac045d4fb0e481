// Stand-in for AdMob (com.google.android.gms:play-services-ads): the ad network adapters started (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
