/*
 * Turns feed lifecycle calls into analytics events. Opening the feed, a load result and the access
 * point used each build one event and send it to the same two providers, FASTER and AMPLITUDE. The
 * load-result event also carries the joined section ids and, only on failure, a text description
 * of the network error.
 */
package app.feed.tracking

import tracking.accesspoint.ListAccessPoint
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analyticsevents.CallbackDynamicFeed
import analyticsevents.ClickFeedHeader
import analyticsevents.ViewFeed
import app.feed2.FeedModel
import app.ui.model.joinIds
import errors.ErrorModel

class DefaultFeedAnalytics(
    private val analytics: AnalyticsTracker
) : FeedAnalytics {

    private val providers by lazy {
        listOf(
            ProviderType.FASTER,
            ProviderType.AMPLITUDE
        )
    }

    override fun trackFeedOpened(origin: String, viewReferenceId: String) {
        val event = ClickFeedHeader(origin, viewReferenceId)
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
        val feedModules = feedModel?.sections?.joinIds()
        // On success, errors stays null even when a networkError is passed. On failure it is null
        // if networkError is null, and otherwise reads "[Network Error] " followed by the error's
        // message.
        val statusDetails = if (!succeed) networkError?.describeNetworkError() else null
        val event = CallbackDynamicFeed(
            viewReferenceId = viewReferenceId,
            loadTime = duration,
            succeed = succeed,
            errors = statusDetails,
            fallbackSignals = null,
            sectionIdsLoaded = feedModules,
            pageId = pageId,
            alias = alias
        )
        analytics.sendEvent(event, providers)
    }

    override fun trackAccessPoint(
        alias: String,
        accessPoint: ListAccessPoint,
        anchorPostId: String?,
        viewReferenceId: String
    ) {
        val btnOrigin = accessPoint.label
        val event = ViewFeed(btnOrigin, viewReferenceId, alias, anchorPostId)
        analytics.sendEvent(event, providers)
    }

    private fun ErrorModel.NetworkError?.describeNetworkError() = this?.let {
        "[Network Error] ${it.message}"
    }
}
