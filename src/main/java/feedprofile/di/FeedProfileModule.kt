/*
 * Creates the feed profile API from Retrofit and produces random identifiers.
 */
package feedprofile.di

import br.com.miretec.feedprofile.data.remote.FeedProfileApi
import java.util.UUID
import retrofit2.Retrofit

object FeedProfileModule {

    // Providers
    fun provideFeedProfileApi(retrofit: Retrofit): FeedProfileApi = retrofit.create(FeedProfileApi::class.java)
    /**
     * Each call returns a new random UUID string.
     */
    fun generateRandomId(): String = UUID.randomUUID().toString()
}
