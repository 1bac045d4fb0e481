// Stand-in for firebase-database (not served): the source of the current time.
package com.google.firebase.database.core.utilities;

public interface Clock {
    long millis();
}
