package com.zalrodor.howistheweather.broadcast;

import A1.ResultForwarder;
import A1.WidgetRefresher;

import M2.a_2;
import M2.b_2;
import M2.e_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.WorkSource;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.location.LocationRequest;

import e3.c;
import e3.d_2;
import e3.j_2;

import app.widget.style9.WidgetCallbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import n3.p_2;

import app.photo.ErrorDialogHandler;

import app.photos.AppPreferences;
import app.photos.LocationWeatherCallback;

public final class AutoRefreshBR extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context makes the broadcast do nothing.
        if (context != null) {
            AppPreferences prefs = new AppPreferences(context);
            // When this preference is set, a fresh location fix is requested and the weather is
            // reloaded. Otherwise the widgets are only redrawn from their stored state.
            if (prefs.isDarkMode()) {
                ErrorDialogHandler errorHandler = new ErrorDialogHandler(context, 3);
                AppPreferences prefs2 = new AppPreferences(context);
                j_2.a(100);
                // Always 1000, because the second argument is a positive constant.
                long max = Math.max(0L, 1000);
                WorkSource workSource = new WorkSource(null);
                // Priority 100 with 1000 ms intervals and unbounded duration and update count.
                LocationRequest build = new LocationRequest(100, 1000L, 1000L, max, Long.MAX_VALUE, Long.MAX_VALUE,
                        Integer.MAX_VALUE, 0.0F, true, 1000L, 0, 0, false, workSource, null);
                ArrayList arrayList = new ArrayList();
                arrayList.add(build);
                int i = c.a;
                a_2 scheduler = b_2.a;
                e_2 dispatcher = e_2.c;
                S1_2 k = b3.a_2.k;
                b3.c mapRepository = new b3.c(context, null, k, scheduler, dispatcher);
                d_2 requestSpec = new d_2(arrayList, true, false);
                p_2 e = mapRepository.e(requestSpec);
                Intrinsics.checkNotNullExpressionValue(e, "run(...)");
                LocationWeatherCallback locationWeatherCallback = new LocationWeatherCallback(context, prefs2, errorHandler);
                // One handler wraps the weather callback, and two route to errorHandler, so
                // failures still reach the user.
                e.g(new ResultForwarder(21, locationWeatherCallback));
                e.c(new WidgetCallbacks(15));
                e.b(new ResultForwarder(22, errorHandler));
                e.e(new ResultForwarder(23, errorHandler));
                return;
            }
            ErrorDialogHandler errorHandler2 = new ErrorDialogHandler(context, 4);
            new WidgetRefresher(context, errorHandler2).updateWidgetStates();
        }
    }
}
