/*
 * Retrofit service whose single suspend call posts a card stack request and returns a merchant's
 * catalog cards.
 */
package br.com.miretec.merchant.profile.main.data.remote

import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.merchant.profile.main.data.remote.response.MerchantProfileCardsResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantProfileCardsApi {
    /**
     * merchantId fills the path, channel becomes a query parameter, testMerchants a header, and
     * the request object the body.
     */
    @POST("/v1/feed/merchants/{merchantId}/catalog-cards")
    suspend fun getCards(
        @Path("merchantId") merchantId: String,
        @Query("channel") channel: String,
        @Header("test_merchants") testMerchants: String,
        @Body cardStackRequest: CardStackRequest
    ): MerchantProfileCardsResponse
}
