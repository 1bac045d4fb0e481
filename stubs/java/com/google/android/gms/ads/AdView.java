// Stand-in for AdMob (com.google.android.gms:play-services-ads): a banner that never fills (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null, 0);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
