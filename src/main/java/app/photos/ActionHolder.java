package app.photos;

import flow.Provider;

/**
 * Holds a single Provider, assigned once at construction.
 */
public final class ActionHolder {
    public final Provider action;
    public ActionHolder(Provider function) {
        action = function;
    }
}
