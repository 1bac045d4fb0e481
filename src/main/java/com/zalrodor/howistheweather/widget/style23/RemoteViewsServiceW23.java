/*
 * Supplies the list rows for style-23 widgets by returning a new WidgetItemFactory built from the
 * application context and the binding intent on each request.
 */
package com.zalrodor.howistheweather.widget.style23;

import app.widget3.WidgetItemFactory;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

public final class RemoteViewsServiceW23 extends RemoteViewsService {
   @Override
   public final RemoteViewsFactory onGetViewFactory(Intent intent) {
      Context applicationContext = this.getApplicationContext();
      return new WidgetItemFactory(applicationContext, intent);
   }
}
