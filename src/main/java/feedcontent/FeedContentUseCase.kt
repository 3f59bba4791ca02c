/*
 * Contract for loading one feed, optionally positioned around an anchor post.
 */
package feedcontent

import app.feed2.FeedModel
import app.feed2.FeedState
import app.result2.Result2

interface FeedContentUseCase {
    suspend operator fun invoke(alias: String?, anchorPostId: String?): Result2<FeedModel, FeedState>
}
