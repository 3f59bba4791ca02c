/*
 * Forwards app review button interactions to a feedback tracker: the view is recorded with its
 * merchant action, and each choice is recorded as a request response.
 */
package app.review.viewmodel

import androidx.lifecycle.ViewModel
import app.feed.di2.ResetAppReviewProvider
import app.merchant.action.MerchantAction
import app.merchant.action.RequestResponse
import feedback.analytics.FeedbackTracker

class AppReviewButtonsViewModel(
    private val appReviewButtonsEventsUseCases: FeedbackTracker,
    private val updateReviewDeniedCount: ResetAppReviewProvider
) : ViewModel() {
    fun sendEvent(action: MerchantAction?) {
        appReviewButtonsEventsUseCases.trackFeedbackView(action)
    }

    fun onDenied() {
        appReviewButtonsEventsUseCases.trackFeedbackOption(RequestResponse.DENIED)
        // Only a denial also invokes the reset provider; accepting or dismissing is just tracked.
        updateReviewDeniedCount.invoke()
    }

    fun onAccepted() {
        appReviewButtonsEventsUseCases.trackFeedbackOption(RequestResponse.ACCEPTED)
    }

    fun onDismissed() {
        appReviewButtonsEventsUseCases.trackFeedbackOption(RequestResponse.DISMISS)
    }
}
