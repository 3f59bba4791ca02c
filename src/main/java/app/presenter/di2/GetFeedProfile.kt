/*
 * Loads an author's profile from AuthorFeedSource, passing the session address coordinates when
 * FetchSession succeeds. Any failure is logged through FeedDetailLogger, and the result is
 * returned unchanged.
 */
package app.presenter.di2

import app.feed.analytics.FeedDetailLogger
import app.feed.factory.FetchSession
import app.result2.Result2
import feed.api.AuthorFeedSource
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel

class GetFeedProfile(
	private val feedProfileRepository: AuthorFeedSource,
	private val getSessionAddress: FetchSession,
	private val feedProfileBbxEventRouter: FeedDetailLogger,
) : FeedProfileUseCase {
	override suspend fun invoke(authorId: String): Result2<FeedProfileModel, FeedProfileItem> {
		// A failed session lookup is not an error here; latitude and longitude are simply sent as
		// null.
		val address = when (val sessionAddress = getSessionAddress()) {
			is Result2.Success -> sessionAddress.value
			is Result2.Failure -> null
		}
		return feedProfileRepository.getAuthorInfo(
			authorId,
			address?.latitude,
			address?.longitude
		).let {
			if (it is Result2.Failure)
				feedProfileBbxEventRouter.logError(authorId, it.value)
			it
		}
	}
}
