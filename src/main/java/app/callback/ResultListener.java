/*
 * Receives indexed Serializable results through onResult; onFinished takes no arguments.
 */
package app.callback;

import java.io.Serializable;

public interface ResultListener {
    void onFinished();

    void onResult(int i, Serializable serializable);
}
