/*
 * Implements WalletService by sending Retrofit calls to two backends: most calls go to
 * MarketplaceWebService, and payment options go to WebService. Both Retrofit interfaces are
 * created once, at construction, from the injected services, so a test can pass in other
 * instances. Each public method builds a Call and hands it to the matching service's execute. It
 * then turns the raw result into a WebServiceResponse, parsing the JSON text with JSONUtils on
 * success and passing on the HTTP message and status code on failure.
 */
package br.com.miretec.webservice.service.wallet

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.wallet.WalletMoneyResponse
import br.com.miretec.webservice.response.wallet.WalletPaymentResponse
import br.com.miretec.webservice.response.wallet.WalletRequestBody
import br.com.miretec.webservice.response.wallet.WalletTransactionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class AppWalletService(
    private val webService: WebService = WebService,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : WalletService {

    /**
     * Built from the injected services during construction, so createRequests runs once for each
     * AppWalletService instance and not on every call.
     */
    private val requests: Requests = webService.createRequests(Requests::class.java)
    private val marketplaceRequests: MarketplaceRequests = marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun getTransactions(): WebServiceResponse<List<WalletTransactionResponse>> {
        val requestResponse = marketplaceWebService.execute(marketplaceRequests.getTransactions())

        // Success needs a non-null response, a 2xx status and a body, whose text is read once and
        // parsed as a JSON list. A 404 becomes a successful empty list, so callers see no error
        // for it. Any other failure, or a null response, gives an error with the HTTP message and
        // code, and both are null when no response came back.
        return if (requestResponse != null && requestResponse.isSuccessful && requestResponse.body() != null) {
            val body = requestResponse.body()?.string()
            WebServiceResponse.success(JSONUtils.getListObject(body, WalletTransactionResponse::class.java))
        } else if (requestResponse != null && !requestResponse.isSuccessful && requestResponse.code() == 404) {
            WebServiceResponse.success(listOf())
        } else {
            WebServiceResponse.error(requestResponse?.message(), requestResponse?.code())
        }
    }

    override fun getMoney(qrCodeId: String): WebServiceResponse<WalletMoneyResponse?> {
        val requestResponse: Response<ResponseBody>? = marketplaceWebService.execute(marketplaceRequests.getMerchant(qrCodeId))
        return if (requestResponse != null && requestResponse.isSuccessful && requestResponse.body() != null) {
            val body = requestResponse.body()?.string()
            // The HTTP status code is passed along with the parsed money request.
            WebServiceResponse.success(JSONUtils.getObject(body, WalletMoneyResponse::class.java), requestResponse.code(), requestResponse.code())
        } else {
            WebServiceResponse.error(requestResponse?.message(), requestResponse?.code())
        }
    }

    override fun getAvailablePayments(restaurantUuid: String): WebServiceResponse<List<PaymentTypeResponse>?> {
        // Escape the uuid so it cannot break out of the JSON string literal
        val escapedUuid = restaurantUuid.replace("\\", "\\\\").replace("\"", "\\\"")
        // Example: uuid a"b becomes a\"b, which gives
        // {"restaurantOrder":[{"restaurant":{"uuid":"a\"b"}}]}.
        val orderJson = "{\"restaurantOrder\":[{\"restaurant\":{\"uuid\":\"$escapedUuid\"}}]}"
        val requestResponse = webService.execute(requests.availablePayments(orderJson))
        // This backend signals success with its own code "00" inside the parsed response, not with
        // the HTTP status. The payment list is read from the paymentOptions key of data, and a
        // failure keeps only the message.
        return if (requestResponse?.data != null && "00" == requestResponse.code) {
            WebServiceResponse.success(JSONUtils.getDataListKey("paymentOptions", PaymentTypeResponse::class.java, requestResponse.data))
        } else {
            WebServiceResponse.error(requestResponse?.message)
        }
    }

    override fun payToRestaurant(body: WalletRequestBody): WebServiceResponse<WalletPaymentResponse?> {
        val requestResponse = marketplaceWebService.execute(marketplaceRequests.payRestaurant(body))
        return if (requestResponse != null && requestResponse.isSuccessful && requestResponse.body() != null) {
            val bodyResponse = requestResponse.body()?.string()
            WebServiceResponse.success(JSONUtils.getObject(bodyResponse, WalletPaymentResponse::class.java))
        } else {
            // Every failure here, including a null response, returns an error with no message or
            // code, so callers cannot tell the kinds of failure apart.
            WebServiceResponse.error(null)
        }
    }

    override fun getPaymentByUuid(uuid: String): WebServiceResponse<WalletTransactionResponse?> {
        val requestResponse = marketplaceWebService.execute(marketplaceRequests.getPaymentStatus(uuid))
        return if (requestResponse != null && requestResponse.isSuccessful && requestResponse.body() != null) {
            val body = requestResponse.body()?.string()
            WebServiceResponse.success(JSONUtils.getObject(body, WalletTransactionResponse::class.java))
        } else {
            WebServiceResponse.error(requestResponse?.message(), requestResponse?.code())
        }
    }

    /**
     * Retrofit endpoints on the marketplace backend, all returning a raw ResponseBody so the
     * service methods parse the JSON themselves. payRestaurant uses a v1 path while the others use
     * v2.
     */
    private interface MarketplaceRequests {
        @Authenticated
        @GET("v2/ifoodpay/money-request/{qrCodeId}")
        fun getMerchant(@Path("qrCodeId") qrCodeId: String): Call<ResponseBody>

        @Authenticated
        @GET("v2/ifoodpay/last-transactions")
        fun getTransactions(): Call<ResponseBody>

        @POST("v1/ifoodpay/payments")
        @Authenticated
        fun payRestaurant(@Body body: WalletRequestBody): Call<ResponseBody>

        @Authenticated
        @GET("v2/ifoodpay/payments/{uuid}")
        fun getPaymentStatus(@Path("uuid") uuid: String): Call<ResponseBody>
    }

    /**
     * availablePayments sends the order JSON as a form-encoded field named orderJson, so the
     * string built in getAvailablePayments travels as form text, not as a JSON request body.
     */
    private interface Requests {
        @FormUrlEncoded
        @Authenticated
        @POST("payment/options")
        fun availablePayments(@Field("orderJson") orderJson: String): Call<ResponseBody>
    }
}
