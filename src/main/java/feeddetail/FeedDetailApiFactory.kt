/*
 * Creates the Retrofit-backed feed detail API and random UUID strings for request ids.
 */
package feeddetail

import br.com.miretec.feed.detail.data.remote.FeedDetailApi
import java.util.UUID
import retrofit2.Retrofit

object FeedDetailApiFactory {
    fun createFeedDetailApi(retrofit: Retrofit): FeedDetailApi {
        return retrofit.create(FeedDetailApi::class.java)
    }

    fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }
}
