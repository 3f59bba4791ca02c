/*
 * Suspending use case that loads one section of an author's feed, with an optional paging cursor,
 * as a Result2.
 */
package app.presenter.di2

import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import feedprofile2.FeedProfileItem

interface FeedProfileSectionUseCase {
	suspend operator fun invoke(
		authorId: String, sectionId: String,
		baseImageUrl: String, cursor: String?,
	): Result2<DiscoverySectionModel, FeedProfileItem>
}
