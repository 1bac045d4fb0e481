// Stand-in for Play In-App Review (com.google.android.play:review, left out of the build: it needs the Play Store app).
// ReviewManager: asks for and launches the in-app review flow.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
