/*
 * Builds the FeedApi implementation from a Retrofit instance supplied by the caller.
 */
package feed

import br.com.miretec.feed.data.remote.FeedApi
import retrofit2.Retrofit

object FeedApiProvider {

    fun createFeedApi(retrofit: Retrofit): FeedApi {
        return retrofit.create(FeedApi::class.java)
    }
}
