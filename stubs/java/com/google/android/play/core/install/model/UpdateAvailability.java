// Stand-in for Play In-App Update (com.google.android.play:app-update, left out of the build: it needs the Play Store app).
// UpdateAvailability: whether Play has an update for the app.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UNKNOWN = 0;
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
    int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
