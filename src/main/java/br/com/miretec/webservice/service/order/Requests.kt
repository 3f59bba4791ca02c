/*
 * Retrofit declarations for the order, payment, voucher and survey endpoints, all answering with a
 * raw ResponseBody that the caller must parse. Paths are relative and carry no version prefix,
 * unlike the marketplace ones. JSON payloads travel as strings in query parameters or form fields
 * rather than as request bodies.
 */
package br.com.miretec.webservice.service.order

import br.com.miretec.webservice.authentication.Authenticated
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

const val URL_AVAILABLE_PAYMENTS = "payment/options"
const val URL_INBOX_COUPONS = "customer/vouchers"
const val URL_ORDER_LIST = "order/list"
const val URL_FAVORITES_ORDERS = "order/favorites"
const val URL_ORDER_DELIVERY_FEE = "order/deliveryfee"
const val URL_ORDER_CHECKOUT = "order/checkout"
const val URL_ORDER_REGISTER_CALL = "order/call"
const val URL_ORDER_TRACKING = "order/orderTracking"
const val URL_ORDER_CALL_FORM = "order/call/form"
const val URL_ORDER_STATUS = "order/status"
const val URL_SURVEY_TEMPLATE = "surveys"
const val URL_SURVEY_RESPONSE_PATH = "orders/{orderNumber}/surveys"

interface Requests {

    /**
     * encoded = true stops Retrofit from percent-encoding the filter JSON, so the caller must pass
     * it already URL-encoded.
     */
    @GET(URL_ORDER_LIST)
    @Authenticated
    fun orderList(
            @Query("email") email: String,
            @Query("orderFilterJson", encoded = true) filterJson: String
    ): Call<ResponseBody>

    @GET(URL_FAVORITES_ORDERS)
    @Authenticated
    fun favoritesOrders(
            @Query("email") email: String,
            @Query("orderFilterJson", encoded = true) orderFilterJson: String
    ): Call<ResponseBody>

    @GET(URL_SURVEY_TEMPLATE)
    @Authenticated
    fun surveyTemplate(
        @Query("order_number") orderNumber: Long
    ): Call<ResponseBody>

    /**
     * The answers go in a query parameter of a POST that has no body, and they must already be
     * encoded under the same encoded = true rule as the order filters.
     */
    @POST(URL_SURVEY_RESPONSE_PATH)
    @Authenticated
    fun submitSurveyResponse(
        @Path("orderNumber") orderNumber: Long,
        @Query("survey_answer_json", encoded = true) surveyAnswerJson: String
    ): Call<ResponseBody>

    @GET(URL_SURVEY_RESPONSE_PATH)
    @Authenticated
    fun surveyResponse(
        @Path("orderNumber") orderNumber: Long
    ): Call<ResponseBody>

    /**
     * The timeout settings are sent as ordinary string headers with these exact names, while the
     * order itself is a form field.
     */
    @FormUrlEncoded
    @POST(URL_ORDER_CHECKOUT)
    @Authenticated
    fun purchase(
            @Field("orderJson") orderJson: String,
            @Header("CONNECT_TIMEOUT") connectTimeout: String,
            @Header("READ_TIMEOUT") readTimeout: String,
            @Header("WRITE_TIMEOUT") writeTimeout: String
    ): Call<ResponseBody>

    @GET(URL_ORDER_STATUS)
    @Authenticated
    fun orderStatus(
            @Query("orderNumber") orderNumber: Long,
            @Query("email") email: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(URL_ORDER_DELIVERY_FEE)
    fun updateDeliveryFee(
            @Field("orderJson") orderJson: String
    ): Call<ResponseBody>

    @POST(URL_INBOX_COUPONS)
    fun inboxCoupons(
            @Query("loginToken") tokenJson: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(URL_ORDER_TRACKING)
    fun orderTracking(@Field("orderNumber") orderNumber: Long): Call<ResponseBody>

    @GET(URL_ORDER_CALL_FORM)
    fun orderCallForm(): Call<ResponseBody>

    /**
     * The order number is sent in the pddId field and the form text in the formulary field.
     */
    @FormUrlEncoded
    @POST(URL_ORDER_REGISTER_CALL)
    fun orderRegisterCall(
            @Field("pddId") orderNumber: Long,
            @Field("formulary") form: String
    ): Call<ResponseBody>

    @Authenticated
    @FormUrlEncoded
    @POST(URL_AVAILABLE_PAYMENTS)
    fun availablePayments(
            @Field("orderJson") orderJson: String
    ): Call<ResponseBody>
}
