/*
 * Handles tip payments through the marketplace web service: creating a money request, paying it,
 * and reading a payment's status by uuid. Each method runs a Retrofit call through execute and
 * counts it as success only when a response exists, is 2xx and has a body. On success it parses
 * the body text as JSON into its result type. Otherwise it returns an error carrying the HTTP
 * message and code, both null when no response came back.
 */
package br.com.miretec.webservice.service.tip

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.tip.TipMoneyRequestBody
import br.com.miretec.webservice.response.tip.TipMoneyResponse
import br.com.miretec.webservice.response.tip.TipPaymentResponse
import br.com.miretec.webservice.response.tip.TipRequestBody
import br.com.miretec.webservice.response.tip.TipTransactionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class AppTipService(
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : TipService {

    private val requests: Requests = marketplaceWebService.createRequests(Requests::class.java)

    override fun createPaymentRequest(tipMoneyRequestBody: TipMoneyRequestBody): WebServiceResponse<TipMoneyResponse> {
        val response = marketplaceWebService.execute(requests.getOrder(tipMoneyRequestBody))
        return if (response != null && response.isSuccessful && response.body() != null) {
            // string() consumes the body stream, so the body is read only once here; this is the
            // only success call that also passes the HTTP status code, twice.
            WebServiceResponse.success(JSONUtils.getObject(response.body()?.string(), TipMoneyResponse::class.java), response.code(), response.code())
        } else {
            WebServiceResponse.error(response?.message(), response?.code())
        }
    }

    override fun payOrder(tipRequestBody: TipRequestBody): WebServiceResponse<TipPaymentResponse> {
        val response = marketplaceWebService.execute(requests.payOrder(tipRequestBody))
        return if (response != null && response.isSuccessful && response.body() != null) {
            // The payment result is wrapped without any status code, unlike createPaymentRequest.
            WebServiceResponse.success(JSONUtils.getObject(response.body()?.string(), TipPaymentResponse::class.java))
        } else {
            WebServiceResponse.error(response?.message(), response?.code())
        }
    }

    override fun getTipTransaction(uuid: String): WebServiceResponse<TipTransactionResponse> {
        // The uuid fills the {uuid} segment of the v2 status path.
        val response = marketplaceWebService.execute(requests.getPaymentStatus(uuid))
        return if (response != null && response.isSuccessful && response.body() != null) {
            WebServiceResponse.success(JSONUtils.getObject(response.body()?.string(), TipTransactionResponse::class.java))
        } else {
            WebServiceResponse.error(response?.message(), response?.code())
        }
    }

    private interface Requests {

        @Authenticated
        @POST("v1/ifoodpay/money-request")
        fun getOrder(@Body tipMoneyRequestBody: TipMoneyRequestBody): Call<ResponseBody>

        @Authenticated
        @POST("v1/ifoodpay/payments")
        fun payOrder(@Body tipRequestBody: TipRequestBody): Call<ResponseBody>

        @Authenticated
        @GET("v2/ifoodpay/payments/{uuid}")
        fun getPaymentStatus(@Path("uuid") uuid: String): Call<ResponseBody>
    }
}
