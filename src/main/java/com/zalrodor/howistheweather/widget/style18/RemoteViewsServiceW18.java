package com.zalrodor.howistheweather.widget.style18;

import app.widget.style16.WidgetRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Style 18 also uses the style 16 factory class, building a new one per request on the application
 * context.
 */
public final class RemoteViewsServiceW18 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        return new WidgetRemoteViewsFactory(context, intent);
    }
}
