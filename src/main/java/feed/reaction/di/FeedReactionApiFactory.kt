/*
 * Builds FeedReactionApi from a caller-supplied Retrofit instance through Retrofit.create, which
 * generates the interface implementation.
 */
package feed.reaction.di

import br.com.miretec.feed.reaction.data.remote.FeedReactionApi
import retrofit2.Retrofit

internal object FeedReactionApiFactory {

    fun createFeedReactionApi(retrofit: Retrofit): FeedReactionApi = retrofit.create(FeedReactionApi::class.java)

}
