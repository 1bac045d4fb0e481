package com.zalrodor.howistheweather.widget.style15;

import widget15.WeatherRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import j6.g;

public final class RemoteViewsServiceW15 extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        final Context applicationContext = this.getApplicationContext();
        g.d("getApplicationContext(...)", applicationContext);
        // The factory receives the application context rather than this service instance, plus the
        // adapter intent unchanged.
        return new WeatherRemoteViewsFactory(applicationContext, intent);
    }
}
