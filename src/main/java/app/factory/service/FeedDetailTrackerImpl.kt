/*
 * Sends feed-detail analytics events through AnalyticsTracker, always to the same two providers.
 * Each method builds one event object from its arguments. trackReaction also joins the feed's
 * section ids and turns a failed reaction's network error into readable text before sending.
 */
package app.factory.service

import tracking.accesspoint.ListAccessPoint
import analytics.events3.CallbackDynamicPost
import analytics.events3.ViewPost
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import errors.ErrorModel
import app.analytics.events6.ClickShare
import app.feeddetail.FeedDetailModel
import app.ui.model.joinIds

class FeedDetailTrackerImpl(
    private val analytics: AnalyticsTracker,
) : FeedDetailTracker {

    /**
     * Built once on the first send and shared by all three events.
     */
    private val providers by lazy { listOf(ProviderType.FASTER, ProviderType.AMPLITUDE) }

    override fun trackAuthorClick(authorName: String) {
        // The feed-detail access point's label fills both label slots of the click event.
        val accessPoint = ListAccessPoint.FEED_DETAIL
        analytics.sendEvent(
            ClickShare(authorName, accessPoint.label, accessPoint.label),
            providers
        )
    }

    override fun trackPostView(
        postId: String,
        viewReferenceId: String,
        accessPoint: ListAccessPoint,
    ) {
        analytics.sendEvent(
            ViewPost(accessPoint.label, viewReferenceId = viewReferenceId, postId = postId),
            providers
        )
    }

    override fun trackReaction(
        succeed: Boolean,
        id: String,
        feedDetail: FeedDetailModel?,
        viewReferenceId: String,
        error: ErrorModel.NetworkError?,
        number: Number?,
    ) {
        // Null when there is no feed detail or it has no sections.
        val feedSectionIds = feedDetail?.sections?.joinIds()
        val networkErrorText = networkError(succeed, error)
        analytics.sendEvent(
            CallbackDynamicPost(viewReferenceId, number, succeed, networkErrorText, null, feedSectionIds, id),
            providers
        )
    }

    private fun networkError(succeed: Boolean, error: ErrorModel.NetworkError?): String? {
        // A successful reaction never carries error text, even when an error is passed. For
        // example, a failure with message "timeout" gives "[Network Error] timeout".
        if (succeed || error == null) return null
        return "[Network Error] ${error.message}"
    }
}
