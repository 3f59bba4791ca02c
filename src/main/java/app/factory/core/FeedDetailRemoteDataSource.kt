package app.factory.core

import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.result2.Result2

/**
 * Loads one post of a merchant's feed, with the sections shown below it, for the given location.
 */
interface FeedDetailRemoteDataSource {
    suspend fun getDetail(id: String, postId: String, latitude: Double, longitude: Double): Result2<FeedDetailModel, FeedDetailState>
}
