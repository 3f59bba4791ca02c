/*
 * Loads one merchant post's detail, returning either its model or a failure state.
 */
package feeddetail.domain

import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.result2.Result2

interface FeedDetailUseCase {
	suspend operator fun invoke(merchantId: String, postId: String): Result2<FeedDetailModel, FeedDetailState>
}
