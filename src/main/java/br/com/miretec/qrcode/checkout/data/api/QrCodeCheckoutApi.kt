/*
 * Declares the Retrofit endpoints used by the QR checkout flow, each as a suspend function that
 * returns the parsed response body. The endpoints decode a scanned QR code's content by its id,
 * list the payment types for an account, start a legacy Pix checkout, poll a purchase confirmation
 * by order id, run a BR Code checkout and read the wallet balance. Request bodies are serialized,
 * and responses parsed, by whichever converter the Retrofit instance is built with.
 */
package br.com.miretec.qrcode.checkout.data.api

import br.com.miretec.qrcode.checkout.data.model.request.BrCodeCheckoutRequest
import br.com.miretec.qrcode.checkout.data.model.request.LegacyPixCheckoutRequest
import br.com.miretec.qrcode.checkout.data.model.response.BrCodeCheckoutResponse
import br.com.miretec.qrcode.checkout.data.model.response.CheckoutQrCodeContentInfoResponse
import br.com.miretec.qrcode.checkout.data.model.response.LegacyPixCheckoutPollingResponse
import br.com.miretec.qrcode.checkout.data.model.response.LegacyPixCheckoutResponse
import br.com.miretec.qrcode.checkout.data.model.response.EvveDexAvailablePaymentMethodResponse
import br.com.miretec.qrcode.checkout.data.model.response.EvveDexWalletBalanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface QrCodeCheckoutApi {

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit appends it to the base
     * URL's path instead of resolving it from the host root.
     */
    @GET("evvedex/v1/wallet/checkout/{qrCodeId}")
    suspend fun decodeCheckoutQrCodeContent(@Path("qrCodeId") qrCodeId: String): CheckoutQrCodeContentInfoResponse

    @GET("/evvedex/v1/payment-types")
    suspend fun getEvveDexAvailablePaymentMethods(
        @Query("accountId") merchantUuid: String
    ): List<EvveDexAvailablePaymentMethodResponse>

    @POST("/v1/qrcode/legacy-checkout")
    suspend fun executeLegacyPixCheckout(
        @Body legacyPixCheckoutRequest: LegacyPixCheckoutRequest
    ): LegacyPixCheckoutResponse

    @GET("/evvedex/v2/wallet/purchase/{order_id}/confirmation")
    suspend fun executeLegacyPixCheckoutPolling(
        @Path("order_id") orderId: String
    ): LegacyPixCheckoutPollingResponse

    @POST("/v1/qrcode/checkout")
    suspend fun executeBrCodeCheckout(
        @Body brCodeCheckoutRequest: BrCodeCheckoutRequest
    ): BrCodeCheckoutResponse

    @GET("/evvedex/v3/wallet/balance")
    suspend fun getEvveDexWalletBalance(): EvveDexWalletBalanceResponse
}
