/*
 * Declares Retrofit suspend GET calls under v1/customers/me. One fetches the current loyalty card
 * for a merchant, passed as the merchantId query parameter. The other fetches the full list of
 * loyalty cards.
 */
package br.com.miretec.loyalty.data

import br.com.miretec.webservice.response.loyalty.LoyaltyCardsResponse
import br.com.miretec.webservice.response.loyalty.LoyaltyDialogResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LoyaltyApi {

    @GET("v1/customers/me/loyalty-cards/current")
    suspend fun getAllLoyaltyCheckpoint(@Query("merchantId") merchantId: String): LoyaltyDialogResponse

    @GET("v1/customers/me/loyalty-cards")
    suspend fun getLoyaltyCards(): LoyaltyCardsResponse

}
