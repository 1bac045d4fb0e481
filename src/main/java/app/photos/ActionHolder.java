package app.photos;

import kotlin.jvm.functions.Function0;


/**
 * Holds a single Provider, assigned once at construction.
 */
public final class ActionHolder {
    public final Function0 action;
    public ActionHolder(Function0 function) {
        action = function;
    }
}
