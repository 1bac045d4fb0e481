/*
 * Reacts to a broadcast by either re-checking the device location settings or refreshing widget
 * state, chosen by AppPreferences.isDarkMode(). On the location path the settings check runs
 * asynchronously, and its Task fans out to success, complete, canceled and failure listeners. A
 * LocationWeatherCallback handles success, and an ErrorDialogHandler receives cancellation and
 * failure. A null context does nothing.
 */
package com.zalrodor.howistheweather.broadcast;

import app.defaults.ResultForwarder;
import app.defaults.WidgetRefresher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import app.widget.style9.WidgetCallbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


import app.photo.ErrorDialogHandler;

import app.photos.AppPreferences;
import app.photos.LocationWeatherCallback;

public final class AutoRefreshBR extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            AppPreferences prefs = new AppPreferences(context);
            if (prefs.isDarkMode()) {
                ErrorDialogHandler errorHandler = new ErrorDialogHandler(context, 3);
                AppPreferences prefs2 = new AppPreferences(context);
                // A single request with priority 100 and a 1000 ms interval is wrapped in a list,
                // because the settings builder accepts a collection.
                LocationRequest build = new LocationRequest.Builder(100, 1000L).build();
                ArrayList arrayList = new ArrayList();
                arrayList.add(build);
                SettingsClient mapRepository = LocationServices.getSettingsClient(context);
                LocationSettingsRequest requestSpec = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
                // The check is asynchronous, and listeners attached after this call still fire if
                // the task has already completed.
                Task e = mapRepository.checkLocationSettings(requestSpec);
                Intrinsics.checkNotNullExpressionValue(e, "run(...)");
                LocationWeatherCallback locationWeatherCallback = new LocationWeatherCallback(context, prefs2, errorHandler);
                e.addOnSuccessListener(new ResultForwarder(21, locationWeatherCallback));
                e.addOnCompleteListener(new WidgetCallbacks(15));
                e.addOnCanceledListener(new ResultForwarder(22, errorHandler));
                e.addOnFailureListener(new ResultForwarder(23, errorHandler));
                // Returning here keeps the location path from also running the widget refresh
                // below.
                return;
            }
            // When isDarkMode() is false, widget state is updated directly, with its own error
            // handler.
            ErrorDialogHandler errorHandler2 = new ErrorDialogHandler(context, 4);
            new WidgetRefresher(context, errorHandler2).updateWidgetStates();
        }
    }
}
