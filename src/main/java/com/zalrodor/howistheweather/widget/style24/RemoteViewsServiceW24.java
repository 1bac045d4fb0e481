/*
 * Supplies the list rows for style-24 widgets by returning a new WeatherRemoteViewsFactory, built
 * from the application context and the binding intent, on each request.
 */
package com.zalrodor.howistheweather.widget.style24;

import app.widget.weather.WeatherRemoteViewsFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public final class RemoteViewsServiceW24 extends RemoteViewsService {
   @Override
   public final RemoteViewsFactory onGetViewFactory(Intent intent) {
      Object bitmapCache = WeatherRemoteViewsFactory.bitmapCache;
      Context applicationContext = this.getApplicationContext();
      return new WeatherRemoteViewsFactory(applicationContext, intent);
   }
}
