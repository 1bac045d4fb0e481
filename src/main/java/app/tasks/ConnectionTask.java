package app.tasks;

import M6.l_2;
import M6.m_2;

import P6.q_2;

import J6.b_2;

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
    public ConnectionTask(m_2 weatherFormatter, String str) {
        super(str, true);
        this.kind = 1;
        this.target = weatherFormatter;
    }

    @Override
    public final long runNanos() {
        int i = this.kind;
        Object obj = this.target;
        // kind picks the work: 0 calls c() on the target, 1 scans the connection queue, anything
        // else sends h(2, 0, false) on the connection.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return -1L;
            case 1:
                m_2 weatherFormatter = (m_2) obj;
                long nanoTime = System.nanoTime();
                int i2 = 0;
                long j = Long.MIN_VALUE;
                l_2 weatherItem = null;
                int i3 = 0;
                // Counts items with b() > 0 as in use and the rest as idle. Among the idle ones it
                // keeps the one idle longest, measured as nanoTime - q.
                for (l_2 weatherItem2 : (ConcurrentLinkedQueue<l_2>) weatherFormatter.e) {
                    Intrinsics.checkNotNullExpressionValue(weatherItem2, "connection");
                    synchronized (weatherItem2) {
                        if (weatherFormatter.b(weatherItem2, nanoTime) > 0) {
                            i3++;
                        } else {
                            i2++;
                            long j2 = nanoTime - weatherItem2.q;
                            if (j2 > j) {
                                weatherItem = weatherItem2;
                                j = j2;
                            }
                        }
                    }
                }
                long j3 = weatherFormatter.b;
                // Nothing is evicted while the longest idle time is under b and the idle count is
                // at most a. The result is then the wait until the oldest reaches b: with b = 300s
                // and 100s idle, it waits 200s.
                if (j < j3 && i2 <= weatherFormatter.a) {
                    if (i2 > 0) {
                        j3 -= j;
                    } else if (i3 <= 0) {
                        // An empty queue returns -1. If every item is in use, the full b is
                        // returned.
                        j3 = -1L;
                    }
                } else {
                    Intrinsics.checkNotNull(weatherItem);
                    synchronized (weatherItem) {
                        // 0 asks for an immediate rerun.
                        j3 = 0L;
                        // the connection was used again or picked up calls in the meantime
                        if (!weatherItem.p.isEmpty() || weatherItem.q + j != nanoTime) {
                            return j3;
                        }
                        // The flag is set and the item removed while still holding its lock, right
                        // after the recheck.
                        weatherItem.j = true;
                        weatherFormatter.e.remove(weatherItem);
                    }
                    Socket socket = weatherItem.d;
                    Intrinsics.checkNotNull(socket);
                    b_2.c(socket);
                    if (weatherFormatter.e.isEmpty()) {
                        weatherFormatter.c.a();
                    }
                }
                return j3;
            default:
                q_2 connection = (q_2) obj;
                try {
                    // A failed send is reported through a(2, 2, e) and does not propagate.
                    connection.Q.h(2, 0, false);
                } catch (IOException e) {
                    connection.a(2, 2, e);
                }
                return -1L;
        }
    }
}
