package app.photos;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public CallbackClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The kind decides how target is cast: an Function0 for kind 0, and a Ref.ObjectRef for anything else.
    */
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         ((Function0)this.target).invoke();
         break;
      default:
         // remembers the clicked item
         Ref.ObjectRef selectionHolder = (Ref.ObjectRef)this.target;
         // For list items, which is the item position. For buttons, it is a negative button
         // constant.
         selectionHolder.element = which;
      }

   }
}
