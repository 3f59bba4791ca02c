// Stand-in for Play Core's com.google.android.play.core.review.ReviewManager (Play in-app review library, not served).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    /** Asks for the token that launchReviewFlow needs. */
    Task<ReviewInfo> requestReviewFlow();

    /** Shows the review sheet for the token; the task ends when the flow is over. */
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
