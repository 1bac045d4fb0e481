/*
 * Creates the RemoteViewsFactoryW15 that fills the W15 widget's daily list, passing it the
 * application context and the bound intent.
 */
package com.zalrodor.howistheweather.widget.style15;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW15 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        final Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new RemoteViewsFactoryW15(applicationContext, intent);
    }
}
