/*
 * Shows one of twelve toast messages through SourcesSheetFragment.showToast, chosen by the index
 * given at construction. Indexes 0 to 10 each have their own string resource, and any other index
 * falls back to a default.
 */
package app.settings.ui;

import android.view.View;

public final class ResourceClickListener implements View.OnClickListener {
   /**
    * Fixed for the life of the listener, so each message needs its own instance.
    */
   public final int index;
   public final SourcesSheetFragment fragment;

   public ResourceClickListener(SourcesSheetFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is ignored and only index decides the message; for example, index 3 gets
      // its own string, while 42 falls to the default.
      switch (this.index) {
      case 0:
         fragment.showToast(2131886731);
         return;
      case 1:
         fragment.showToast(2131886733);
         return;
      case 2:
         fragment.showToast(2131886741);
         return;
      case 3:
         fragment.showToast(2131886739);
         return;
      case 4:
         fragment.showToast(2131886742);
         return;
      case 5:
         fragment.showToast(2131886732);
         return;
      case 6:
         fragment.showToast(2131886730);
         return;
      case 7:
         fragment.showToast(2131886735);
         return;
      case 8:
         fragment.showToast(2131886738);
         return;
      case 9:
         fragment.showToast(2131886734);
         return;
      case 10:
         fragment.showToast(2131886726);
         return;
      default:
         fragment.showToast(2131886727);
         return;
      }
   }
}
