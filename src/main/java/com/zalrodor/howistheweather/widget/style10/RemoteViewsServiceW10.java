/*
 * Serves the stack view of the style-10 widget: each factory request returns a new AppContextRef
 * built from the application context and the binding intent.
 */
package com.zalrodor.howistheweather.widget.style10;

import app.widget.style10.AppContextRef;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public final class RemoteViewsServiceW10 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object items = AppContextRef.items;
        Context applicationContext = getApplicationContext();
        return new AppContextRef(applicationContext, intent);
    }
}
