package app.feed.tracking

import tracking.accesspoint.ListAccessPoint
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analyticsevents.CallbackDynamicFeedEvent
import analyticsevents.ClickFeedHeaderEvent
import analyticsevents.ViewFeedEvent
import app.feed2.FeedModel
import app.ui.model.joinIds
import errors.ErrorModel

class DefaultFeedAnalytics(
    private val analytics: AnalyticsTracker
) : FeedAnalytics {

    /**
     * Every feed event goes to the same two providers.
     */
    private val providers by lazy {
        listOf(
            ProviderType.FASTER,
            ProviderType.AMPLITUDE
        )
    }

    override fun trackFeedOpened(origin: String, viewReferenceId: String) {
        val event = ClickFeedHeaderEvent(origin, viewReferenceId)
        analytics.sendEvent(event, providers)
    }

    override fun trackFeedLoadResult(
        alias: String,
        succeed: Boolean,
        pageId: String,
        feedModel: FeedModel?,
        viewReferenceId: String,
        networkError: ErrorModel.NetworkError?,
        duration: Number?
    ) {
        // Null when there is no feed model, for example when the load failed.
        val feedModules = feedModel?.sections?.joinIds()
        // Details are sent only on failure; a failure without a network error sends null.
        val statusDetails = if (!succeed) networkError?.describeNetworkError() else null
        val event = CallbackDynamicFeedEvent(
            viewReferenceId = viewReferenceId,
            timeToLoad = duration,
            status = succeed,
            statusDetails = statusDetails,
            platformParty = null,
            feedModules = feedModules,
            pageId = pageId,
            feedAlias = alias
        )
        analytics.sendEvent(event, providers)
    }

    override fun trackAccessPoint(
        alias: String,
        accessPoint: ListAccessPoint,
        anchorPostId: String?,
        viewReferenceId: String
    ) {
        val btnOrigin = accessPoint.originalString
        val event = ViewFeedEvent(btnOrigin, viewReferenceId, alias, anchorPostId)
        analytics.sendEvent(event, providers)
    }

    /**
     * Produces strings such as "[Network Error] timeout", or null when the receiver is null.
     */
    private fun ErrorModel.NetworkError?.describeNetworkError() = this?.let {
        "[Network Error] ${it.networkError}"
    }
}
