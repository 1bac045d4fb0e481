/*
 * Deferred action that replays a saved reverse-geocoding JSON response for one coordinate pair.
 * Every input is fixed at construction. invoke builds a message from the latitude and longitude,
 * requires the saved response to be non-null, then hands it with the preferences object and the
 * error-dialog handler to AppConfig.Companion.parseAddressResponse.
 */
package app.photos;

import org.json.JSONObject;

import app.util.compat.AppConfig;
import app.photo.ErrorDialogHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HereFindAtTask implements Function0 {
   public final Function1 callback;
   public final double latitude;
   public final double longitude;
   public final JSONObject response;
   public final AppPreferences service;

   public HereFindAtTask(double latitude, double longitude, AppPreferences service, JSONObject response, ErrorDialogHandler callback) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.service = service;
      this.response = response;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      StringBuilder message = new StringBuilder("HEREFindAtService savedRequest, lat: ");
      message.append(this.latitude);
      message.append(", lon : ");
      message.append(this.longitude);
      Intrinsics.checkNotNullParameter(message.toString(), "message");
      JSONObject savedResponse = this.response;
      // response must be set before invoke() runs, because it is used unchanged below.
      Intrinsics.checkNotNull(savedResponse);
      AppPreferences currentService = this.service;
      Function1 currentCallback = this.callback;
      // The cast back to ErrorDialogHandler holds because the constructor only accepts that type
      // for callback.
      AppConfig.Companion.parseAddressResponse(currentService, savedResponse, (ErrorDialogHandler)currentCallback);
      return Unit.INSTANCE;
   }
}
