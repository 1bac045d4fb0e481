package com.zalrodor.howistheweather.widget.style17;

import app.widget.style16.WidgetRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Style 17 reuses the style 16 factory class, so its rows depend on the static cache that
 * AppWidgetProviderW17.updateWidget clears.
 */
public final class RemoteViewsServiceW17 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object obj = WidgetRemoteViewsFactory.itemsLazy;

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        return new WidgetRemoteViewsFactory(context, intent);
    }
}
