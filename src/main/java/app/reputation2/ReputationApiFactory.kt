/*
 * Singleton that creates the ReputationApi client from whatever Retrofit instance the caller
 * configures.
 */
package app.reputation2

import br.com.miretec.merchant.reputation.data.ReputationApi
import retrofit2.Retrofit

object ReputationApiFactory {
    fun createReputationApi(retrofit: Retrofit): ReputationApi =
        retrofit.create(ReputationApi::class.java)
}
