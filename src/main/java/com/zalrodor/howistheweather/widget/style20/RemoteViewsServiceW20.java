/*
 * Supplies the rows of the style-20 widget's list: each bind request gets a new WidgetViewsFactory
 * built from the application context and the binding intent.
 */
package com.zalrodor.howistheweather.widget.style20;

import style20.WidgetViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW20 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        // This throws if getApplicationContext returns null, so a factory is never built with a
        // null context.
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        RemoteViewsService.RemoteViewsFactory callbacksacksViewsFactory = new WidgetViewsFactory(context, intent);
        return callbacksacksViewsFactory;
    }
}
