/*
 * Declares the checkout and delivery fee POSTs, which share a version path prefix inserted
 * unescaped by encoded = true. The template has no slash after {version}, so for example "v2/"
 * yields "v2/order/checkout". Retrofit omits headers whose argument is null.
 */
package br.com.miretec.checkout.data.api

import br.com.miretec.checkout.data.model.request.checkout.CheckoutRequest
import br.com.miretec.checkout.data.model.response.checkout.MoshiCheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.MoshiDeliveryFeeResponse
import br.com.miretec.webservice.response.MoshiResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutApi {

    /**
     * This suspends and returns Response, so HTTP error codes and error bodies reach the caller as
     * data instead of being thrown.
     */
    @POST("{version}order/checkout")
    suspend fun callCheckout(
        @Path("version", encoded = true) version: String,
        @Header("CONNECT_TIMEOUT") connectTimeout: String,
        @Header("READ_TIMEOUT") readTimeout: String,
        @Header("WRITE_TIMEOUT") writeTimeout: String,
        @Header("X-Ifood-Benefits-Evaluation") skipBenefitsTag: String?,
        @Header("X-Ifood-Duplicated-Order-Evaluation") skipDuplicatedOrderTag: String?,
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Header("X-Ifood-Device-Payment-Secret") ifoodPaymentSecret: String?,
        @Body checkoutRequest: CheckoutRequest
    ): Response<MoshiCheckoutResponse>

    /**
     * This is not suspend. It returns a Call that the caller must execute or enqueue itself.
     */
    @POST("{version}order/deliveryfee")
    fun callDeliveryFee(
        @Path("version", encoded = true) version: String,
        @Header("X-Ifood-Duplicated-Order-Evaluation") skipBenefitsTag: String?,
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String,
        @Header("x-service-fee-fake-door") ifoodServiceFeeFakeDoorHeader: String?,
        @Body checkoutRequest: CheckoutRequest
    ): Call<MoshiResponse<MoshiDeliveryFeeResponse>>
}
