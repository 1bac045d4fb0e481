package app.photos;

import org.json.JSONObject;

import M0.AppConfig;
import app.photo.ErrorDialogHandler;

/**
 * Replays a stored response through AppConfig.saveRequest instead of sending a new request. The
 * coordinates appear only in the message text.
 */
public final class HereFindAtTask implements i6.a_2 {
   public final i6.l_2 callback;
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
   public final Object c() {
      StringBuilder message = new StringBuilder("HEREFindAtService savedRequest, lat: ");
      message.append(this.latitude);
      message.append(", lon : ");
      message.append(this.longitude);
      j6.g.e("message", message.toString());
      JSONObject savedResponse = this.response;
      // response must be set before c() runs, because it is used unchanged below.
      j6.g.b(savedResponse);
      AppPreferences currentService = this.service;
      i6.l_2 currentCallback = this.callback;
      // The cast holds because the constructor accepts only an ErrorDialogHandler.
      AppConfig.saveRequest(currentService, savedResponse, (ErrorDialogHandler)currentCallback);
      return W5.s_2.a;
   }
}
