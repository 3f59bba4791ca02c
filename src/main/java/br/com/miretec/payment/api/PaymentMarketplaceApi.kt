/*
 * Declares Retrofit suspend endpoints for wallet balances, card verification, payment-method
 * lookups by country, type or merchant, and payment processing. The three payment-method lookups
 * send Cache-Control: no-cache, so an HTTP cache must revalidate instead of answering from a
 * stored copy.
 */
package br.com.miretec.payment.api

import br.com.miretec.payment.api.models.CardVerificationRequest
import br.com.miretec.payment.api.models.PaymentMethodResponse
import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.webservice.response.payment.QuavoNorBalanceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMarketplaceApi {

    @GET("v1/wallet/{wallet_id}/balances")
    suspend fun fetchIfoodVouchersBalance(
        @Path("wallet_id") walletId: String
    ): QuavoNorBalanceResponse

    /**
     * Response<Unit> leaves checking the status code to the caller.
     */
    @POST("v1/card-verifications")
    suspend fun cardVerifications(
        @Body body: CardVerificationRequest
    ): Response<Unit>

    /**
     * Retrofit binds path values by name, so type fills the second segment even though it is
     * declared first.
     */
    @GET("v1/payments/{country}/{type}/payment-methods")
    @Headers("Cache-Control: no-cache")
    suspend fun fetchPaymentMethods(
        @Path("type") type: String,
        @Path("country") country: String
    ): List<PaymentMethodResponse>

    @GET("/v1/merchants/{uuid}/payment-methods")
    @Headers("Cache-Control: no-cache")
    suspend fun fetchMerchantsPaymentMethods(
        @Path("uuid") uuid: String,
        @Query("tags") tags: String
    ): List<PaymentMethodResponse>

    @GET("/v1/payments/{country}/payment-methods")
    @Headers("Cache-Control: no-cache")
    suspend fun fetchPaymentMethodsFallback(
        @Path("country") country: String
    ): List<PaymentMethodResponse>

    /**
     * With a Unit return the body is discarded and a non-2xx status throws HttpException.
     */
    @POST("v1/payments/{type}/process")
    suspend fun processPayment(
        @Header("X-Ifood-Device-Payment-Secret") devicePaymentSecret: String,
        @Body body: ProcessPaymentRequest,
        @Path("type") type: String
    )
}
