/*
 * Contract for feed analytics, implemented by DefaultFeedAnalytics. It covers the feed being
 * opened, the load outcome with an optional model, error and duration, and the access point used.
 */
package app.feed.tracking

import tracking.accesspoint.ListAccessPoint
import app.feed2.FeedModel
import errors.ErrorModel

interface FeedAnalytics {

    fun trackFeedOpened(origin: String, viewReferenceId: String)

    fun trackFeedLoadResult(
        alias: String,
        succeed: Boolean,
        pageId: String,
        feedModel: FeedModel?,
        viewReferenceId: String,
        networkError: ErrorModel.NetworkError?,
        duration: Number?
    )

    fun trackAccessPoint(
        alias: String,
        accessPoint: ListAccessPoint,
        anchorPostId: String?,
        viewReferenceId: String
    )
}
