/*
 * Sends payment requests to the backend and turns each reply into a WebServiceResponse for the
 * caller. A Retrofit stub built by the WebService runs every Call. Order preparation, card
 * validation and the encrypt key go through execute: each checks the reply's code and then reads a
 * key out of its data with JSONUtils. Card bin details and the card-confirmation calls go through
 * executeGeneric with a target class and only check isSuccess. The requests stub is the only state
 * the methods share.
 */
package br.com.miretec.webservice.service.payment

import br.com.miretec.webservice.WebService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.payment.CardConfirmationChallengeRequest
import br.com.miretec.webservice.response.payment.CardConfirmationStatusResponse
import br.com.miretec.webservice.response.payment.CardConfirmationTrustRequest
import br.com.miretec.webservice.response.payment.CreditCardDetailsResponse
import br.com.miretec.webservice.response.payment.PaymentOrderResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import kotlin.Unit

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The constructor parameter defaults to the shared WebService object, and the requests stub is
 * built from whichever instance is passed.
 */
class AppPaymentService(
    private val webService: WebService = WebService
) : PaymentService {

    private interface Requests {
        @FormUrlEncoded
        @Authenticated
        @POST("payment/prepare")
        fun prepare(@Field("orderJson") json: String): Call<ResponseBody>

        @FormUrlEncoded
        @Authenticated
        @POST("payment/credit-cards/validate")
        fun validateCreditCard(@Field("paymentOrderJson") json: String): Call<ResponseBody>

        /**
         * The query string is fixed in the path, so this call takes no arguments.
         */
        @GET("config/value?name=ifood.android.cc.encrypt&useCache=true")
        fun getEncryptKey(): Call<ResponseBody>

        @POST("payment/card-bins/details")
        fun creditCardDetails(@Body json: RequestBody): Call<ResponseBody>

        @POST("payment/card-confirmations/{cardConfirmationId}/challenge")
        fun challengeCreditCard(@Path("cardConfirmationId") cardConfirmationId: String, @Body json: RequestBody): Call<ResponseBody>

        @POST("payment/card-confirmations/{cardConfirmationId}/trust")
        fun trustCreditCard(@Path("cardConfirmationId") cardConfirmationId: String, @Body json: RequestBody): Call<ResponseBody>

        @GET("payment/card-confirmations/{confirmationId}")
        fun getCardConfirmationById(@Path("confirmationId") confirmationId: String): Call<ResponseBody>
    }

    /**
     * Built once when the service is constructed and reused by every method.
     */
    private val requests: Requests = webService.createRequests(Requests::class.java)

    override fun prepareOrderForPayment(order: OrderResponse): WebServiceResponse<OrderResponse> {
        val appInfo = WebService.webServiceConfig.appInfoProvider()

        // The copy overwrites browser, source and version before sending. For a platform "android"
        // and app name "MyApp", browser becomes "android" and source becomes "android MyApp".
        val preparedOrder = order.copy(browser = appInfo.platform(), source = appInfo.platform() + " " + appInfo.appName(), version = appInfo.appVersion())
        val orderJson = JSONUtils.getJson(preparedOrder)

        val response = webService.execute(
            requests.prepare(orderJson)
        )

        // A null response, null data or any code other than "00" ends in an error carrying the
        // server message, or a null message when there was no response.
        if (response?.data != null && response.code == "00") {
            // When reading the "order" key yields null, the result is an error with no message,
            // even though the call itself succeeded.
            val orderResponse = JSONUtils.getDataKey("order", OrderResponse::class.java, response.data)

            return if (orderResponse != null) {
                WebServiceResponse.success(orderResponse)
            } else {
                WebServiceResponse.error(null)
            }

        } else {
            return WebServiceResponse.error(message = response?.message)
        }
    }

    override fun validateCreditCard(paymentOrderResponse: PaymentOrderResponse): WebServiceResponse<Unit> {
        val response = webService.execute(
            requests.validateCreditCard(JSONUtils.getJson(paymentOrderResponse))
        )

        // Codes "00" and "100" both count as success. The numeric code and HTTP status are passed
        // on in both branches so callers can tell the outcomes apart. A non-numeric code is
        // passed on as null.
        return if (response != null && (response.code == "00" || response.code == "100")) {
            // Here toInt cannot fail, because the code is either "00" or "100", which gives 0 or
            // 100.
            WebServiceResponse.success(Unit, errorCode = response.code?.toInt(), httpCode = response.httpCode)
        } else {
            WebServiceResponse.error(message = response?.message, errorCode = response?.code?.toIntOrNull(), httpCode = response?.httpCode)
        }
    }

    override fun getEncryptKey(): WebServiceResponse<String> {
        val response = webService.execute(
            requests.getEncryptKey()
        )

        // Same pattern as prepareOrderForPayment: "00" plus non-null data is needed before the
        // "value" key is read.
        return if (response?.data != null && response.code == "00") {
            val encryptKey = JSONUtils.getDataKey("value", String::class.java, response.data)

            return if (encryptKey != null) {
                WebServiceResponse.success(encryptKey)
            } else {
                WebServiceResponse.error(null)
            }

        } else {
            WebServiceResponse.error(message = response?.message)
        }
    }

    override fun creditCardDetails(bin: String): WebServiceResponse<CreditCardDetailsResponse> {
        // The body is a fresh object holding the given bin and a fixed countryCode "BR", for
        // example {"bin":"123456","countryCode":"BR"}.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), JSONObject().accumulate("bin", bin).accumulate("countryCode", "BR").toString())
        val response = webService.executeGeneric(requests.creditCardDetails(body), CreditCardDetailsResponse::class.java)

        return if (response.isSuccess) {
            // The data is cast as nullable, so a success can carry a null
            // CreditCardDetailsResponse.
            WebServiceResponse.success(response.data as CreditCardDetailsResponse?)
        } else {
            WebServiceResponse.error()
        }
    }

    override fun challengeCreditCard(cardConfirmationId: String, cardConfirmationRequest: CardConfirmationChallengeRequest): WebServiceResponse<String> {
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), JSONUtils.getJson(cardConfirmationRequest))
        // The response is parsed as String but its content is dropped. Callers only learn success
        // or failure, with no data and no message.
        val response = webService.executeGeneric(requests.challengeCreditCard(cardConfirmationId, body), String::class.java)

        return if (response.isSuccess) WebServiceResponse.success() else WebServiceResponse.error()
    }

    override fun trustCreditCard(cardConfirmationId: String, cardConfirmationRequest: CardConfirmationTrustRequest): WebServiceResponse<String> {
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), JSONUtils.getJson(cardConfirmationRequest))
        val response = webService.executeGeneric(requests.trustCreditCard(cardConfirmationId, body), String::class.java)

        return if (response.isSuccess) WebServiceResponse.success() else WebServiceResponse.error()
    }

    override fun getCardConfirmationById(confirmationId: String): WebServiceResponse<CardConfirmationStatusResponse> {
        val response = webService.executeGeneric(requests.getCardConfirmationById(confirmationId), CardConfirmationStatusResponse::class.java)

        // On success the status object may be null, because of the nullable cast. A failure
        // returns an error with no details.
        return if (response.isSuccess) WebServiceResponse.success(response.data as CardConfirmationStatusResponse?) else WebServiceResponse.error()
    }
}
