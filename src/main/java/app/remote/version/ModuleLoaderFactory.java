package app.remote.version;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import android.content.Context;

/**
 * Creates a SelectionResult for the given name, paired with a version source.
 */
public interface ModuleLoaderFactory {
    SelectionResult selectModule(Context context, String str, VersionSource versionSource);
}
