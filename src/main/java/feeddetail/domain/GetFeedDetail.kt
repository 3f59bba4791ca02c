/*
 * Loads a merchant post's detail for the session's delivery address. invoke reads the session
 * address first. The post data source is asked only if that read succeeds and the address has both
 * coordinates; otherwise the result is Failure(Empty). Failures from either step go to the event
 * logger with both IDs and then are returned unchanged.
 */
package feeddetail.domain

import app.address.Address2
import app.factory.service.EventLogger
import app.feed.factory.FetchSession
import app.feeddetail.Empty
import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import merchant.posts.MerchantPostDataSource

internal class GetFeedDetail(
	private val feedDetailRepository: MerchantPostDataSource,
	private val getSessionAddress: FetchSession,
	private val feedDetailBbxEventRouter: EventLogger
) : FeedDetailUseCase {

	private suspend fun fetchFeedDetail(merchantId: String, postId: String, deliveryAddress: Address2) =
		if (deliveryAddress.latitude != null && deliveryAddress.longitude != null) {
			// The null checks above are what make these non-null assertions hold.
			feedDetailRepository.fetchMerchantPost(merchantId, postId, deliveryAddress.latitude!!, deliveryAddress.longitude!!)
		} else Failure(Empty)

	override suspend operator fun invoke(merchantId: String, postId: String): Result2<FeedDetailModel, FeedDetailState> {
		val deliveryAddress = getSessionAddress()
		val result: Result2<FeedDetailModel, FeedDetailState> = if (deliveryAddress is Success) {
			fetchFeedDetail(merchantId, postId, deliveryAddress.value)
		} else Failure(Empty)
		// Logging runs as a side effect, so the caller still gets the same result object.
		return result.also { if (result is Failure) feedDetailBbxEventRouter.logLoadError(merchantId, postId, result.value) }
	}
}
