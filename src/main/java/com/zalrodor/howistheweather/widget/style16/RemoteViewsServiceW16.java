/*
 * Serves the rows of the style 16 widget's list by building a new WidgetRemoteViewsFactory on the
 * application context for each factory request, using the intent that setListAdapter supplied.
 */
package com.zalrodor.howistheweather.widget.style16;

import app.widget.style16.WidgetRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteViewsServiceW16 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        return new WidgetRemoteViewsFactory(context, intent);
    }
}
