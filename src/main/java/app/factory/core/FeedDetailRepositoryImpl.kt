package app.factory.core

import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.result2.Result2
import merchant.posts.MerchantPostDataSource

/**
 * The feed detail repository: fetches a merchant's post from the remote data source.
 */
class FeedDetailRepositoryImpl(
    private val dataSource: FeedDetailRemoteDataSource
) : MerchantPostDataSource {

    override suspend fun fetchMerchantPost(
        merchantId: String,
        postId: String,
        latitude: Double,
        longitude: Double
    ): Result2<FeedDetailModel, FeedDetailState> = dataSource.getDetail(merchantId, postId, latitude, longitude)
}
