/*
 * Feeds rows to the style-21 widget's list by building a new Style21ViewsFactory from the
 * application context and the binding intent on each request.
 */
package com.zalrodor.howistheweather.widget.style21;

import style21.Style21ViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW21 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        // This throws if the application context is null, so the factory always receives a
        // non-null context.
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        RemoteViewsService.RemoteViewsFactory callbacks2iewsFactory = new Style21ViewsFactory(context, intent);
        return callbacks2iewsFactory;
    }
}
