/*
 * Declares the order, payment, voucher, call-form and survey operations as a plain interface with
 * typed results. Every method returns a WebServiceResponse wrapper except two: purchase returns a
 * PurchaseServiceResponse that can carry a CardValidationError, and sendCallFormAnswer returns
 * nothing. Filter is the nested value object taken by the list queries.
 */
package br.com.miretec.webservice.service.order

import br.com.miretec.webservice.TimeoutConfigs
import br.com.miretec.webservice.response.me.VoucherInboxResponse
import br.com.miretec.webservice.response.order.CallFormResponse
import br.com.miretec.webservice.response.order.OrderQuantityResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.order.OrderStatusResponse
import br.com.miretec.webservice.response.order.OrderTrackDetailsResponse
import br.com.miretec.webservice.response.order.OrderTrackingResponse
import br.com.miretec.webservice.response.payment.CardValidationError
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.survey.RemoteSurvey
import br.com.miretec.webservice.response.survey.RemoteSurveyResponse
import br.com.miretec.webservice.response.web.PurchaseServiceResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import com.fasterxml.jackson.annotation.JsonProperty

interface OrderService {

    /**
     * orderList and favoritesOrders take the same Filter and email pair, matching the email and
     * orderFilterJson parameters of the Requests endpoints with the same names.
     */
    fun orderList(filter: Filter, email: String): WebServiceResponse<List<OrderResponse>>

    fun favoritesOrders(filter: Filter, email: String): WebServiceResponse<List<OrderResponse>>

    fun updateDeliveryFee(order: OrderResponse): WebServiceResponse<OrderResponse>

    fun purchase(order: OrderResponse, timeouts: TimeoutConfigs): PurchaseServiceResponse<OrderResponse, CardValidationError>

    fun orderStatus(orderNumber: Long, email: String): WebServiceResponse<OrderResponse>

    fun validateVoucher(order: OrderResponse): WebServiceResponse<OrderResponse>

    fun inboxCoupons(): WebServiceResponse<List<VoucherInboxResponse>>

    /**
     * Takes the numeric order number, whereas getOrderTrackDetails below takes the order UUID
     * string used by the marketplace paths.
     */
    fun orderTracking(orderNumber: Long): WebServiceResponse<List<OrderTrackingResponse>>

    fun getCallForm(): WebServiceResponse<CallFormResponse>

    /**
     * The form answer may be null and nothing is returned, so callers get no result to check.
     */
    fun sendCallFormAnswer(orderNumber: Long, callFormResponse: CallFormResponse?)

    fun availablePayments(order: OrderResponse): WebServiceResponse<List<PaymentTypeResponse>>

    /**
     * Takes the country as a free string, while MarketplaceRequests has separate BR, CO and MX
     * payment-option endpoints.
     */
    fun allAvailablePayments(country: String): WebServiceResponse<List<PaymentTypeResponse>>

    fun getSurveyToAnswer(orderNumber: Long) : WebServiceResponse<RemoteSurvey>

    fun submitSurveyResponse(survey: RemoteSurveyResponse, orderNumber: Long): WebServiceResponse<Double>

    fun getSurveyResponse(orderNumber: Long): WebServiceResponse<RemoteSurvey>

    fun getOrderTrackDetails(orderUuid: String): WebServiceResponse<OrderTrackDetailsResponse>

    fun getOrderQuantity(userUuid: String): WebServiceResponse<OrderQuantityResponse>

    /**
     * With Jackson, lastDays is written and read as daysQty. It is the only field without a
     * default, so a Filter can be built from a day count alone, which leaves the status lists and
     * order number null.
     */
    data class Filter(
            @JsonProperty("daysQty") val lastDays: Int,
            @JsonProperty("evaluated") val evaluated: Boolean? = null,
            val requiredStatus: List<OrderStatusResponse>? = null,
            val forbiddenStatus: List<OrderStatusResponse>? = null,
            val orderNumber: Long? = null
    )
}
