package com.zalrodor.howistheweather.widget.style18;

import app.widget.ui.RemoteItemsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the hourly graph cards of the style 18 stack, building a new factory per request on the
 * application context.
 */
public final class RemoteViewsServiceW18 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        return new RemoteItemsFactory(context, intent, true);
    }
}
