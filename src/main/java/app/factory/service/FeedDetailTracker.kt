/*
 * Analytics contract for the feed detail screen: author clicks, post views and reaction outcomes,
 * whose failure details arrive as a nullable network error.
 */
package app.factory.service

import tracking.accesspoint.ListAccessPoint
import errors.ErrorModel
import app.feeddetail.FeedDetailModel

interface FeedDetailTracker {
    fun trackAuthorClick(authorName: String)
    fun trackPostView(postId: String, viewReferenceId: String, accessPoint: ListAccessPoint)
    fun trackReaction(
        succeed: Boolean,
        id: String,
        feedDetail: FeedDetailModel?,
        viewReferenceId: String,
        error: ErrorModel.NetworkError?,
        number: Number?
    )
}
