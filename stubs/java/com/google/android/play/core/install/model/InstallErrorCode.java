// Stand-in for Play In-App Update (com.google.android.play:app-update, left out of the build: it needs the Play Store app).
// InstallErrorCode: the library keeps, beside these codes, a table from code to constant name that its install
// exception uses to build its message (the app's copy of that exception reads it); here that table is NAMES.
package com.google.android.play.core.install.model;

import java.util.HashMap;
import java.util.Map;

public final class InstallErrorCode {
    public static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(0, "NO_ERROR");
        NAMES.put(1, "NO_ERROR_PARTIALLY_ALLOWED");
        NAMES.put(-2, "ERROR_UNKNOWN");
        NAMES.put(-3, "ERROR_API_NOT_AVAILABLE");
        NAMES.put(-4, "ERROR_INVALID_REQUEST");
        NAMES.put(-5, "ERROR_INSTALL_UNAVAILABLE");
        NAMES.put(-6, "ERROR_INSTALL_NOT_ALLOWED");
        NAMES.put(-7, "ERROR_DOWNLOAD_NOT_PRESENT");
        NAMES.put(-8, "ERROR_INSTALL_IN_PROGRESS");
        NAMES.put(-9, "ERROR_PLAY_STORE_NOT_FOUND");
        NAMES.put(-10, "ERROR_APP_NOT_OWNED");
        NAMES.put(-100, "ERROR_INTERNAL_ERROR");
    }

    private InstallErrorCode() {
    }
}
