/*
 * Reports the outcome of the free-text app review prompt to the review events tracker and attaches
 * the user's input only when the prompt is accepted.
 */
package app.review.viewmodel

import androidx.lifecycle.ViewModel
import app.feed.di2.ResetAppReviewProvider
import app.merchant.action.RequestResponse
import feedback.analytics.AppReviewEvents

class AppReviewInputViewModel(
    private val appReviewInputEventsUseCases: AppReviewEvents,
    private val updateReviewDeniedCount: ResetAppReviewProvider
) : ViewModel() {
    fun onDenied() {
        appReviewInputEventsUseCases.clickUserFeedbackAppReview(RequestResponse.DENIED)
        // A denial alone also invokes the reset provider, after the click is tracked.
        updateReviewDeniedCount()
    }

    fun onDismissed() {
        appReviewInputEventsUseCases.clickUserFeedbackAppReview(RequestResponse.DISMISS)
    }

    fun onAccepted(appReviewInput: String?) {
        appReviewInputEventsUseCases.clickUserFeedbackAppReview(
            RequestResponse.ACCEPTED,
            msg = appReviewInput
        )
    }
}
