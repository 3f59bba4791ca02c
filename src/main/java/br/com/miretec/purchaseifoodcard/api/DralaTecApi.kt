/*
 * Declares a Retrofit service with two suspending POST calls. Both send a DralaTecRequest body and
 * the payment secret as a header, and differ only in path and in the response type they decode.
 */
package br.com.miretec.purchaseifoodcard.api

import br.com.miretec.purchaseifoodcard.api.models.request.DralaTecRequest
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DralaTecApi {
    /**
     * With a leading slash, Retrofit resolves this path from the host root, dropping any path that
     * the base URL carries.
     */
    @POST("/v1/dralatec")
    suspend fun purchaseDralaTec(
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String,
        @Body dralaTecRequest: DralaTecRequest
    ): DralaTecResponse

    /**
     * Same request as purchaseDralaTec, but the response is decoded as DralaTecPixResponse.
     */
    @POST("/v1/dralatec/qrcode")
    suspend fun purchasePixDralaTec(
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String,
        @Body dralaTecRequest: DralaTecRequest
    ): DralaTecPixResponse

}
