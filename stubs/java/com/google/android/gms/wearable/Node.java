// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// Node: a device of the Wear network; the stand-in finds none.
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
