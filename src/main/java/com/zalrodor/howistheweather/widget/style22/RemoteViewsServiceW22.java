/*
 * Serves the style-22 widget's list rows by creating a new Style6ContextRef factory for each bind
 * request, from the application context and the intent.
 */
package com.zalrodor.howistheweather.widget.style22;

import app.widget.style22.Style6ContextRef;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW22 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        // This throws if the application context is null, so Style6ContextRef never receives a
        // null context.
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        RemoteViewsService.RemoteViewsFactory callbacks6iewsFactory = new Style6ContextRef(context, intent);
        return callbacks6iewsFactory;
    }
}
