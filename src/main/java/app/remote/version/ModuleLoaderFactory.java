package app.remote.version;

import J3.q_2;

import android.content.Context;

/**
 * Creates a q_2 for the given name, paired with a version source.
 */
public interface ModuleLoaderFactory {
    q_2 createLoader(Context context, String str, VersionSource versionSource);
}
