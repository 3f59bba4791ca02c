/*
 * Contract for setting an item code's quantity; when source is omitted, it defaults to
 * DefaultFeedAction.
 */
package checkout.items

import app.feed.action.DefaultFeedAction
import app.feed.action.FeedActionHandler
import app.result2.Result2
import checkout.state.Retention2

interface UpdateItemQuantity {
    suspend operator fun invoke(itemCode: String, quantity: Int, source: FeedActionHandler = DefaultFeedAction): Result2<Unit, Retention2>
}
