/*
 * Contract for turning a feed detail response into a FeedDetailModel.
 */
package feed.detail.mapping

import app.feeddetail.FeedDetailModel
import br.com.miretec.feed.detail.data.remote.response.FeedDetailResponse

interface FeedDetailResponseMapper {
    fun mapFeedDetail(response: FeedDetailResponse): FeedDetailModel
}
