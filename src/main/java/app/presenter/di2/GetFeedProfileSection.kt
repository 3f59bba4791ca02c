/*
 * Loads one section of an author's feed, with an optional cursor for paging, using the session
 * coordinates when they are available. Failures are logged against the author id and still
 * returned to the caller.
 */
package app.presenter.di2

import app.feed.analytics.FeedDetailLogger
import app.feed.factory.FetchSession
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feed.api.AuthorFeedSource
import feedprofile2.FeedProfileItem

class GetFeedProfileSection(
	private val feedProfileRepository: AuthorFeedSource,
	private val getSessionAddress: FetchSession,
	private val feedProfileBbxEventRouter: FeedDetailLogger,
) : FeedProfileSectionUseCase {
	override suspend fun invoke(
		authorId: String, sectionId: String,
		baseImageUrl: String, cursor: String?,
	): Result2<DiscoverySectionModel, FeedProfileItem> {
		// Without a session address, latitude and longitude are passed as null and the load goes
		// ahead anyway.
		val address = when (val sessionAddress = getSessionAddress()) {
			is Result2.Success -> sessionAddress.value
			is Result2.Failure -> null
		}
		return feedProfileRepository.getAuthorFeed(
			authorId,
			address?.latitude,
			address?.longitude,
			sectionId,
			baseImageUrl,
			cursor = cursor
		).let {
			if (it is Result2.Failure)
				feedProfileBbxEventRouter.logError(authorId, it.value)
			it
		}
	}
}
