// Stand-in for play-services-maps (left out of the build: it needs the Play services app).
// RuntimeRemoteException: the unchecked wrapper of a RemoteException from a map call.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
