package com.zalrodor.howistheweather.widget.style26;

import remote.WidgetRemoteFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import j6.g;

/**
 * The grid adapter intent in renderWidget binds to this service.
 */
public final class RemoteViewsServiceW26 extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Object itemCache = WidgetRemoteFactory.itemCache;
        Context applicationContext = getApplicationContext();
        g.d("getApplicationContext(...)", applicationContext);
        // The factory gets the application context, not the service itself.
        return new WidgetRemoteFactory(applicationContext, intent);
    }
}
