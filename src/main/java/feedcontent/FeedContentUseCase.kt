package feedcontent

import app.feed2.FeedModel
import app.feed2.FeedState
import outcome.Outcome

interface FeedContentUseCase {
    /**
     * An address or feed load failure is returned as a Failure rather than thrown.
     */
    suspend operator fun invoke(alias: String?, anchorPostId: String?): Outcome<FeedModel, FeedState>
}
