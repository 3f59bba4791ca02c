/*
 * Suspending use case that loads an author's feed profile by author id as a Result2.
 */
package app.presenter.di2

import app.result2.Result2
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel

interface FeedProfileUseCase {
	suspend operator fun invoke(authorId: String): Result2<FeedProfileModel, FeedProfileItem>
}
