// Stand-in for Play In-App Review (com.google.android.play:review, left out of the build: it needs the Play Store app).
// ReviewInfo: the ticket for one review flow; the stand-in's flows show nothing.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
    ReviewInfo() {
    }
}
