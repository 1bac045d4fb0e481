/*
 * Exposes one shared instance whose getVersion asks NativeVersionProvider.nativeVersion for the
 * value on every call, with no caching.
 */
package app.config;

import app.widget.views.NativeVersionProvider;

public final class VersionHolder {
   public static final VersionHolder instance = new VersionHolder();

   public int getVersion() {
      return NativeVersionProvider.nativeVersion();
   }
}
