// Stand-in for Play Core's com.google.android.play.core.review.ReviewManagerFactory (Play in-app review library, not served).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /**
     * Without the Play Store there is no review sheet: like Play's FakeReviewManager, the request
     * gives a token at once and the launched flow ends at once without showing anything.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(null);
            }
        };
    }
}
