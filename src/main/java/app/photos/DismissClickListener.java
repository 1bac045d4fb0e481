/*
 * Dialog button listener that dismisses the dialog it belongs to; kinds 0, 1 and every other value
 * all take the same dismiss path.
 */
package app.photos;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public DismissClickListener(int kind) {
      this.kind = kind;
   }

   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         dialog.dismiss();
         break;
      case 1:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
      }

   }
}
