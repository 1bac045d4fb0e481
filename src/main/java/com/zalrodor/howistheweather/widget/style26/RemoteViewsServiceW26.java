/*
 * Gives the widget host a WidgetRemoteFactory for the forecast_grid items, built from the
 * application context and the adapter intent the host passes in.
 */
package com.zalrodor.howistheweather.widget.style26;

import remote.WidgetRemoteFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW26 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object itemCache = WidgetRemoteFactory.itemCache;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new WidgetRemoteFactory(applicationContext, intent);
    }
}
