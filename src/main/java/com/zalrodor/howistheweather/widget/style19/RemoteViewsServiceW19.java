/*
 * Supplies the rows for the style 19 widget's list: each adapter binding gets a new
 * RemoteItemsFactory built from the application context and the intent that made the request.
 */
package com.zalrodor.howistheweather.widget.style19;

import app.widget.ui.RemoteItemsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public final class RemoteViewsServiceW19 extends RemoteViewsService {
    @Override // android.widget.RemoteViewsService
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        return new RemoteItemsFactory(applicationContext, intent);
    }
}
