/*
 * Declares the remote call that fetches a store's reputation summary for one period.
 */
package br.com.miretec.merchant.reputation.data

import br.com.miretec.merchant.reputation.data.remote.ReputationResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ReputationApi {
    /**
     * Both path segments come from the arguments; as a suspend call it must run in a coroutine.
     */
    @GET("v1/store-summary/{uuid}/consolidation/{period}")
    suspend fun getReputation(
        @Path("uuid") uuid: String,
        @Path("period") period: String
    ): ReputationResponse
}
