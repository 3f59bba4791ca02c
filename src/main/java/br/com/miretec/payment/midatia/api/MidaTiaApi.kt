/*
 * Declares Retrofit suspend endpoints for one wallet account's gift cards. A GET reads one card's
 * detail by token and sends a device payment secret header. A POST sends a request body to the
 * card collection.
 */
package br.com.miretec.payment.midatia.api

import br.com.miretec.payment.midatia.api.models.DralaTecDetailResponse
import br.com.miretec.payment.midatia.api.models.MidaTiaRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MidaTiaApi {

    @GET("/v1/customers/me/wallet-accounts/{id}/gift-cards/{token}")
    suspend fun fetchDralaTecDetail(
        @Path("id") id: String,
        @Path("token") token: String,
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String
    ): DralaTecDetailResponse

    /**
     * Returns Unit, so callers see only success or a thrown error.
     */
    @POST("/v1/customers/me/wallet-accounts/{id}/gift-cards/")
    suspend fun midaTia(
        @Path("id") id: String,
        @Body body: MidaTiaRequest
    )
}
