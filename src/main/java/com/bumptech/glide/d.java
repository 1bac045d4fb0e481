package com.bumptech.glide;

/**
 * The app's shared state that the release build kept in this class: the time zone of the
 * Weatherbit observation last loaded.
 */
public final class d {
    public static String e = "";

    private d() {
    }
}
