// Stand-in for Play In-App Review (com.google.android.play:review, left out of the build: it needs the Play Store app).
// ReviewManagerFactory: the stand-in manager reports nothing to do, like the library's own
// FakeReviewManager: requestReviewFlow gives a ReviewInfo and launchReviewFlow finishes at once
// without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new LocalReviewManager();
    }

    private static final class LocalReviewInfo extends ReviewInfo {
    }

    private static final class LocalReviewManager implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forResult(new LocalReviewInfo());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            if (!(reviewInfo instanceof LocalReviewInfo)) {
                return Tasks.forException(new IllegalArgumentException("reviewInfo does not come from requestReviewFlow"));
            }
            return Tasks.forResult(null);
        }
    }
}
