/*
 * Declares how a single merchant post is fetched using a merchant id, a post id and a coordinate
 * pair. The result is a Result2 typed with FeedDetailModel and FeedDetailState.
 */
package merchant.posts

import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.result2.Result2

interface MerchantPostDataSource {
    suspend fun fetchMerchantPost(
        merchantId: String,
        postId: String,
        latitude: Double,
        longitude: Double
    ): Result2<FeedDetailModel, FeedDetailState>
}
