/*
 * Drives the thumbs app review prompt: it tracks views and choices, stores the vote and the rules
 * through use cases, and fetches Play review info ahead of time. preWarmReview starts one request
 * kept in reviewInfo, obtainReviewInfo later returns its result only if it is already done, and
 * clearing the view model cancels it.
 */
package app.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.di2.AppReviewSaveUseCase
import app.feed.di2.AppReviewVoteSetter
import app.feed.di2.IsAppReviewEligibleProvider
import app.merchant.action.MerchantAction
import app.merchant.action.RequestResponse
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dispatchers.DispatcherProvider
import feedback.analytics.ThumbsEvents
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AppReviewThumbsViewModel(
    private val appReviewThumbsEventsUseCases: ThumbsEvents,
    private val dispatcherProvider: DispatcherProvider,
    private val shouldShowInAppReviewUseCase: IsAppReviewEligibleProvider,
    private val updateReviewUseCase: AppReviewVoteSetter,
    private val updateAppReviewRules: AppReviewSaveUseCase
) : ViewModel() {

    /**
     * Null means no request has been started or its result was already handed out.
     */
    private var reviewInfo: Deferred<ReviewInfo>? = null

    override fun onCleared() {
        reviewInfo?.cancel()
        super.onCleared()
    }

    /**
     * Starts requesting the review info from Play ahead of time, once.
     */
    fun preWarmReview(reviewManager: ReviewManager) {
        // Repeated calls reuse the pending request instead of starting another one.
        if (reviewInfo != null) return

        reviewInfo = viewModelScope.async { reviewManager.requestReview() }
    }

    fun updateReview(value: Boolean) {
        updateReviewUseCase.setVote(value)
    }

    fun onDenied() {
        appReviewThumbsEventsUseCases.trackFeedbackOption(RequestResponse.DENIED)
    }

    fun onAccepted() {
        appReviewThumbsEventsUseCases.trackFeedbackOption(RequestResponse.ACCEPTED)
    }

    suspend fun obtainReviewInfo(): ReviewInfo? = withContext(dispatcherProvider.mainDispatcher) {
        // Does not wait: an absent, unfinished or cancelled request yields null. A cancelled
        // deferred also counts as completed, so both checks are needed.
        var existingReview = reviewInfo?.takeIf {
            it.isCompleted && !it.isCancelled
        }?.getCompleted()

        // Clearing the field means each result is returned only once, while a null result keeps
        // the request for a later try.
        if (existingReview != null) {
            reviewInfo = null
        }
        existingReview
    }

    fun sendEvent(action: MerchantAction?) = appReviewThumbsEventsUseCases.trackFeedbackView(action)

    fun updateRules() {
        updateAppReviewRules()
    }

    fun onDismissed() {
        appReviewThumbsEventsUseCases.trackFeedbackOption(RequestResponse.DISMISS)
    }

    fun shouldShowInAppReview(): Boolean {
        return shouldShowInAppReviewUseCase()
    }
}
