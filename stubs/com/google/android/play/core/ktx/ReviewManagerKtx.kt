// Stand-in for Play Core KTX's review extensions (com.google.android.play:review-ktx, not served): suspend forms of the ReviewManager flows.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Suspends until the review token is there. */
suspend fun ReviewManager.requestReview(): ReviewInfo = suspendCoroutine { continuation ->
    requestReviewFlow().addOnSuccessListener { continuation.resume(it) }
}

/** Suspends until the review flow for [reviewInfo] is over. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    suspendCoroutine<Unit> { continuation ->
        launchReviewFlow(activity, reviewInfo).addOnSuccessListener { continuation.resume(Unit) }
    }
}
