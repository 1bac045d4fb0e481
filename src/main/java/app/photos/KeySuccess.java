/*
 * Successful KeyResult carrying a non-null key string; it compares and hashes by that key alone,
 * so two instances with the same key are equal.
 */
package app.photos;

import app.util3.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeySuccess extends KeyResult {
   public final String key;

   public KeySuccess(String key) {
      super();
      // A null key throws here, so key is never null and hashCode can call it directly.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof KeySuccess)) {
         return false;
      } else {
         KeySuccess other = (KeySuccess)obj;
         if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
         }

         return true;
      }
   }

   public final int hashCode() {
      return this.key.hashCode();
   }

   public final String toString() {
      return "Success(key=" + this.key + ")";
   }
}
