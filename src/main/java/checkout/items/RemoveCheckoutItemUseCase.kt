/*
 * Contract for removing a checkout item by its local id; source defaults to DefaultFeedAction, and
 * failures are reported as a Step.
 */
package checkout.items

import checkout.state.Step
import app.feed.action.DefaultFeedAction
import app.feed.action.FeedActionHandler
import app.result2.Result2

interface RemoveCheckoutItemUseCase {
    suspend operator fun invoke(
        itemLocalId: String,
        source: FeedActionHandler = DefaultFeedAction,
    ): Result2<Unit, Step>

}
