package app.tasks;

import okhttp3.internal.connection.RealConnectionPool;

import okhttp3.internal.http2.Http2Connection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionTask extends NamedTask {
    public final int kind;
    public final Object target;
    public ConnectionTask(String name, Object target, int newKind) {
        super(name, true);
        this.kind = newKind;
        this.target = target;
    }
    public ConnectionTask(RealConnectionPool pool, String str) {
        super(str, true);
        this.kind = 1;
        this.target = pool;
    }

    @Override
    public final long runNanos() {
        int i = this.kind;
        Object obj = this.target;
        // kind picks the work: 0 calls the target block, 1 cleans up the connection pool, anything
        // else sends a degraded ping on the HTTP/2 connection.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return -1L;
            case 1:
                return ((RealConnectionPool) obj).cleanup(System.nanoTime());
            default:
                Http2Connection connection = (Http2Connection) obj;
                // A failed send fails the connection and does not propagate.
                connection.writePing(false, Http2Connection.DEGRADED_PING, 0);
                return -1L;
        }
    }
}
