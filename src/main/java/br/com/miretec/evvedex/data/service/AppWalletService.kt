/*
 * Fetches a wallet checkout by QR code id over Retrofit and turns the raw HTTP response into a
 * ServiceResult. getCheckout passes a lambda to executeRequest, which runs the call through the
 * executor and then maps the response. A successful response with a body is parsed from JSON into
 * the requested class. An error body becomes a result flagged successful that carries the body
 * text and status code. Anything else becomes a failure.
 */
package br.com.miretec.evvedex.data.service

import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.wallet.WalletCheckoutResponse
import br.com.miretec.webservice.response.wallet.WalletRequestBody
import app.json.converter.JsonConverter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.webservice.RetrofitRequestExecutor

class AppWalletService(
    private val marketplaceWebService: RetrofitRequestExecutor,
    private val moshiConverter: JsonConverter
) : WalletCheckoutSource {

    /**
     * The request interface is created once, when the service is built, and reused by every call.
     */
    private val requests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    /**
     * request may return null; both response checks then fail, so the result is a failure with
     * null message and null code.
     */
    private fun <T> executeRequest(
        responseClass: Class<T>,
        request: () -> Response<ResponseBody>?
    ): ServiceResult<T> {

        val responseCall = request.invoke()
        val body = responseCall?.body()
        return when {
            // This needs both a 2xx status and a body; in Retrofit a 2xx response has no error
            // body, so a 2xx with a null body ends in failure.
            responseCall?.isSuccessful == true && body != null -> {
                ServiceResult.successOf(
                    data = moshiConverter.fromJsonObject(
                        body.string(),
                        responseClass
                    )
                )
            }
            // Non-2xx responses with an error body still go through success(). For example, a 404
            // with body text gives isSuccessful true, error set to that text, errorCode 404 and
            // httpCode null, so callers must check error as well as the flag.
            responseCall?.errorBody() != null -> {
                ServiceResult.success(
                    smartError = responseCall.errorBody()?.string(),
                    errorCode = responseCall.code()
                )
            }
            else -> {
                // Both message and code are null when request returned no response.
                ServiceResult.failure(
                    message = responseCall?.message(),
                    errorCode = responseCall?.code()
                )
            }
        }
    }

    override fun getCheckout(qrCodeId: String): ServiceResult<WalletCheckoutResponse> {
        return executeRequest(WalletCheckoutResponse::class.java) {
            // execute gives the raw Response that executeRequest maps; the executor has no
            // per-call logging switch.
            marketplaceWebService.execute(
                call = requests.getMerchant(qrCodeId)
            )
        }
    }

    private interface MarketplaceRequests {
        @GET("evvedex/v1/wallet/checkout/{qrCodeId}")
        fun getMerchant(@Path("qrCodeId") qrCodeId: String): Call<ResponseBody>

        @GET("evvedex/v1/payment-types")
        fun getEvveDexAvailablePayments(@Query("accountId") accountId: String): Call<List<PaymentTypeResponse>>

        @GET("evvedex/v2/wallet/purchase/{uuid}/confirmation")
        fun getPurchaseConfirmation(@Path("uuid") uuid: String): Call<ResponseBody>

        @POST("evvedex/v1/wallet/purchase")
        fun payOrder(@Body body: WalletRequestBody): Call<ResponseBody>
    }
}
