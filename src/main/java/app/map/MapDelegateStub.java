/*
 * Typed MapDelegate over a binder, built from the binder, its descriptor and a code.
 */
package app.map;

import android.os.IBinder;

import app.ipc.RemoteStub;

public final class MapDelegateStub extends RemoteStub implements MapDelegate {
    public MapDelegateStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
