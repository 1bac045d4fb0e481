/*
 * Dialog button listener that opens a system settings screen from the stored context: kind 0 opens
 * Wi-Fi settings, and any other kind opens location source settings.
 */
package app.photos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
   /**
    * Used only to start the settings activity; the dialog and button index are ignored.
    */
   public final Context context;
   public final int kind;

   public SettingsClickListener(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   public final void onClick(DialogInterface dialog, int which) {
      Intent intent;
      switch(this.kind) {
      case 0:
         intent = new Intent("android.settings.WIFI_SETTINGS");
         this.context.startActivity(intent);
         break;
      default:
         intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
         this.context.startActivity(intent);
      }

   }
}
