/*
 * Contract for analytics on author feed profiles: opening a feed profile, viewing an author, and
 * the result of loading a profile.
 */
package core.settings

import tracking.accesspoint.ListAccessPoint
import errors.ErrorModel
import feedprofile2.FeedProfileModel

interface AuthorTracker {

    fun trackFeedProfileView(authorName: String)

    fun trackAuthorView(authorId: String, viewReferenceId: String, accessPoint: ListAccessPoint)

    /**
     * Only success, authorId and viewReferenceId are required; state, error and total may be null.
     */
    fun trackAuthorResponse(
        success: Boolean,
        authorId: String,
        state: FeedProfileModel?,
        viewReferenceId: String,
        error: ErrorModel.NetworkError?,
        total: Number?
    )
}
