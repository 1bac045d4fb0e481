/*
 * Reacts to the result of fetching a HERE API key. A KeySuccess leads to a revgeocode URL built
 * from the latitude, longitude and key, which WeatherUtils.fetchIfConnected requests with a
 * FindAtServiceCallback carrying the two spans, the service and the handler. A KeyFailure sends
 * ResultKind.failedState to the callback, and any other KeyResult subclass ends in
 * NoWhenBranchMatchedException. HereSearchTask builds one per lookup and registers it on the key
 * fetch.
 */
package app.photos;

import android.content.Context;

import app.weather.util.WeatherUtils;
import app.photo.ErrorDialogHandler;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HereKeyResultHandler implements Function1 {
   public final Context context;
   public final Function1 callback;
   public final double latitude;
   public final double latitudeSpan;
   public final double longitude;
   public final double longitudeSpan;
   public final AppPreferences service;

   public HereKeyResultHandler(double latitude, double longitude, double latitudeSpan, double longitudeSpan, Context context, ErrorDialogHandler callback, AppPreferences service) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.context = context;
      this.callback = callback;
      this.latitudeSpan = latitudeSpan;
      this.longitudeSpan = longitudeSpan;
      this.service = service;
   }

   @Override
   public final Object invoke(Object result) {
      resultCheck: {
         KeyResult keyResult = (KeyResult)result;
         Intrinsics.checkNotNullParameter(keyResult, "keyResult");
         boolean isSuccess = keyResult instanceof KeySuccess;
         Function1 next;
         if (isSuccess) {
            String language = com.bumptech.glide.c.m();
            next = this.callback;
            // reverse geocoding request for the current position
            StringBuilder urlBuilder = new StringBuilder("https://revgeocode.search.hereapi.com/v1/revgeocode?at=");
            urlBuilder.append(this.latitude);
            // %2C is a URL-encoded comma, so latitude 52.5 and longitude 13.4 give at=52.5%2C13.4.
            urlBuilder.append("%2C");
            urlBuilder.append(this.longitude);
            urlBuilder.append("&lang=");
            urlBuilder.append(language);
            urlBuilder.append("&apiKey=");
            // The cast follows the instanceof check above, so it cannot fail here.
            urlBuilder.append(((KeySuccess)keyResult).key);
            String url = urlBuilder.toString();
            AppPreferences currentService = this.service;
            Context ctx = this.context;
            ErrorDialogHandler handler = (ErrorDialogHandler)next;
            double latSpan = this.latitudeSpan;
            double lonSpan = this.longitudeSpan;
            // The spans are not in the URL; they only travel to the response callback together
            // with the service and handler.
            FindAtServiceCallback findAtCallback = new FindAtServiceCallback(latSpan, lonSpan, currentService, handler);
            WeatherUtils.fetchIfConnected(ctx, url, findAtCallback);
         } else {
            if (!(keyResult instanceof KeyFailure)) {
               // Leaves the labeled block and skips the return, so an unknown result type reaches
               // the throw below.
               break resultCheck;
            }

            next = this.callback;
            next.invoke(ResultKind.failedState);
         }

         return Unit.INSTANCE;
      }

      throw new NoWhenBranchMatchedException();
   }
}
