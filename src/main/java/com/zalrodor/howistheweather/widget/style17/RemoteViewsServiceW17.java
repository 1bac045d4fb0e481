package com.zalrodor.howistheweather.widget.style17;

import app.widget.style17.HourlyCache;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Style 17's stack of day cards: its photos are the static cache that AppWidgetProviderW17.updateWidget
 * clears and refills.
 */
public final class RemoteViewsServiceW17 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object obj = HourlyCache.bitmaps;

        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        return new RemoteViewsFactoryW17(context, intent);
    }
}
