/*
 * Dialog button listener whose two fields are read differently by kind. Kind 0 treats target as a
 * Context and data as a URL string, and opens the URL with an ACTION_VIEW intent. Any other kind
 * treats data as a Ref.ObjectRef holding an Integer and passes that value to target as a
 * Function1.
 */
package app.photos;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class UrlClickListener implements DialogInterface.OnClickListener {
   public final Serializable data;
   public final int kind;
   public final Object target;

   public UrlClickListener(Object target, Serializable data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0: {
         Context context = (Context)this.target;
         String url = (String)this.data;
         try {
            // Uri.parse of a null url throws NullPointerException, which the catch below also
            // absorbs.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (ActivityNotFoundException | NullPointerException e) {
            // no app can open the link; ignored
         }
         break;
      }
      default: {
         // Reads the value CallbackClickListener stored on the same Ref.ObjectRef holder.
         Integer selection = (Integer) ((Ref.ObjectRef)this.data).element;
         ((Function1)this.target).invoke(selection);
      }
      }

   }
}
