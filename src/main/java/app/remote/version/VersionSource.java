/*
 * Reports a local and a remote version number for a string key.
 */
package app.remote.version;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String str);

    int getRemoteVersion(Context context, String str, boolean z);
}
