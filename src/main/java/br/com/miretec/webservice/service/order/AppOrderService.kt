package br.com.miretec.webservice.service.order

import br.com.miretec.webservice.MarketplaceWebService
import br.com.miretec.webservice.TimeoutConfigs
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.me.VoucherInboxResponse
import br.com.miretec.webservice.response.order.CallFormResponse
import br.com.miretec.webservice.response.order.OrderQuantityResponse
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.order.OrderTrackDetailsResponse
import br.com.miretec.webservice.response.order.OrderTrackingResponse
import br.com.miretec.webservice.response.payment.CardValidationError
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.survey.RemoteSurvey
import br.com.miretec.webservice.response.survey.RemoteSurveyResponse
import br.com.miretec.webservice.response.web.PurchaseServiceResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils

/**
 * Order calls against the web service (Requests) and the marketplace API (MarketplaceRequests).
 * The web service answers in the JSONResponse envelope: only code "00" with data counts as
 * success. Marketplace calls succeed on a 2xx status with a body.
 */
class AppOrderService(
    private val webService: WebService = WebService,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : OrderService {

    private val requests: Requests = webService.createRequests(Requests::class.java)
    private val marketplaceRequests: MarketplaceRequests = marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    override fun orderList(filter: OrderService.Filter, email: String): WebServiceResponse<List<OrderResponse>> =
        orders(webService.execute(requests.orderList(email, JSONUtils.getEncodedJson(filter))))

    override fun favoritesOrders(filter: OrderService.Filter, email: String): WebServiceResponse<List<OrderResponse>> =
        orders(webService.execute(requests.favoritesOrders(email, JSONUtils.getEncodedJson(filter))))

    override fun updateDeliveryFee(order: OrderResponse): WebServiceResponse<OrderResponse> =
        order(webService.execute(requests.updateDeliveryFee(JSONUtils.getJson(order))))

    /**
     * The timeouts travel as headers of this call only. The duration is the call's time in
     * seconds; on an error the envelope's data is read as the card validation error.
     */
    override fun purchase(order: OrderResponse, timeouts: TimeoutConfigs): PurchaseServiceResponse<OrderResponse, CardValidationError> {
        val start = System.currentTimeMillis()
        val response = webService.execute(
            requests.purchase(JSONUtils.getJson(order), timeouts.connectTimeout, timeouts.readTimeout, timeouts.writeTimeout)
        )
        val duration = (System.currentTimeMillis() - start) / 1000.0
        val code = response?.code?.toIntOrNull()
        val purchasedOrder = if (response?.data != null && response.code == "00") {
            JSONUtils.getDataKey("order", OrderResponse::class.java, response.data)
        } else {
            null
        }
        return if (purchasedOrder != null) {
            PurchaseServiceResponse.success(purchasedOrder, httpCode = response?.httpCode, code = code, duration = duration)
        } else {
            PurchaseServiceResponse.error(
                message = response?.message,
                httpCode = response?.httpCode,
                code = code,
                errorData = response?.data?.let { JSONUtils.getObject(it, CardValidationError::class.java) },
                duration = duration
            )
        }
    }

    override fun orderStatus(orderNumber: Long, email: String): WebServiceResponse<OrderResponse> =
        order(webService.execute(requests.orderStatus(orderNumber, email)))

    /**
     * The order is priced again by the delivery fee call, which applies its voucher; the priced
     * order is returned.
     */
    override fun validateVoucher(order: OrderResponse): WebServiceResponse<OrderResponse> =
        order(webService.execute(requests.updateDeliveryFee(JSONUtils.getJson(order))))

    override fun inboxCoupons(): WebServiceResponse<List<VoucherInboxResponse>> {
        val response = webService.execute(requests.inboxCoupons(webService.savedTokens.loginToken))
        return if (response?.data != null && response.code == "00") {
            WebServiceResponse.success(JSONUtils.getDataListKey("vouchers", VoucherInboxResponse::class.java, response.data))
        } else {
            WebServiceResponse.error(message = response?.message)
        }
    }

    override fun orderTracking(orderNumber: Long): WebServiceResponse<List<OrderTrackingResponse>> {
        val response = webService.execute(requests.orderTracking(orderNumber))
        return if (response?.data != null && response.code == "00") {
            WebServiceResponse.success(JSONUtils.getDataListKey("list", OrderTrackingResponse::class.java, response.data))
        } else {
            WebServiceResponse.error(message = response?.message)
        }
    }

    override fun getCallForm(): WebServiceResponse<CallFormResponse> {
        val response = webService.execute(requests.orderCallForm())
        val form = if (response?.data != null && response.code == "00") {
            JSONUtils.getObject(response.data, CallFormResponse::class.java)
        } else {
            null
        }
        return if (form != null) WebServiceResponse.success(form) else WebServiceResponse.error(message = response?.message)
    }

    /**
     * The answer is sent and its reply is not read.
     */
    override fun sendCallFormAnswer(orderNumber: Long, callFormResponse: CallFormResponse?) {
        webService.execute(requests.orderRegisterCall(orderNumber, JSONUtils.getJson(callFormResponse)))
    }

    override fun availablePayments(order: OrderResponse): WebServiceResponse<List<PaymentTypeResponse>> {
        val response = webService.execute(requests.availablePayments(JSONUtils.getJson(order)))
        return if (response?.data != null && response.code == "00") {
            WebServiceResponse.success(JSONUtils.getDataListKey("paymentOptions", PaymentTypeResponse::class.java, response.data))
        } else {
            WebServiceResponse.error(message = response?.message)
        }
    }

    /**
     * Colombia and Mexico have their own wallet options; any other country reads Brazil's.
     */
    override fun allAvailablePayments(country: String): WebServiceResponse<List<PaymentTypeResponse>> {
        val call = when (country) {
            "CO" -> marketplaceRequests.allAvailablePaymentsCo()
            "MX" -> marketplaceRequests.allAvailablePaymentsMx()
            else -> marketplaceRequests.allAvailablePayments()
        }
        val response = marketplaceWebService.execute(call)
        val body = response?.takeIf { it.isSuccessful }?.body()?.string()
        return if (body != null) {
            WebServiceResponse.success(JSONUtils.getDataListKey("paymentOptions", PaymentTypeResponse::class.java, body), httpCode = response.code())
        } else {
            WebServiceResponse.error(message = response?.message(), httpCode = response?.code())
        }
    }

    override fun getSurveyToAnswer(orderNumber: Long): WebServiceResponse<RemoteSurvey> =
        survey(webService.execute(requests.surveyTemplate(orderNumber)))

    /**
     * Returns the average score that the reply carries.
     */
    override fun submitSurveyResponse(survey: RemoteSurveyResponse, orderNumber: Long): WebServiceResponse<Double> {
        val response = webService.execute(requests.submitSurveyResponse(orderNumber, JSONUtils.getEncodedJson(survey)))
        val average = if (response?.data != null && response.code == "00") {
            JSONUtils.getDataKey("average", Double::class.java, response.data)
        } else {
            null
        }
        return if (average != null) WebServiceResponse.success(average) else WebServiceResponse.error(message = response?.message)
    }

    override fun getSurveyResponse(orderNumber: Long): WebServiceResponse<RemoteSurvey> =
        survey(webService.execute(requests.surveyResponse(orderNumber)))

    override fun getOrderTrackDetails(orderUuid: String): WebServiceResponse<OrderTrackDetailsResponse> {
        val response = marketplaceWebService.execute(marketplaceRequests.orderTrackDetails(orderUuid))
        val details = response?.takeIf { it.isSuccessful }?.body()
        return if (details != null) {
            WebServiceResponse.success(details, httpCode = response.code())
        } else {
            WebServiceResponse.error(message = response?.message(), httpCode = response?.code())
        }
    }

    override fun getOrderQuantity(userUuid: String): WebServiceResponse<OrderQuantityResponse> {
        val response = marketplaceWebService.execute(marketplaceRequests.orderUuids(userUuid))
        val quantity = response?.takeIf { it.isSuccessful }?.body()
        return if (quantity != null) {
            WebServiceResponse.success(quantity, httpCode = response.code())
        } else {
            WebServiceResponse.error(message = response?.message(), httpCode = response?.code())
        }
    }

    private fun orders(response: JSONResponse?): WebServiceResponse<List<OrderResponse>> =
        if (response?.data != null && response.code == "00") {
            WebServiceResponse.success(JSONUtils.getDataListKey("list", OrderResponse::class.java, response.data))
        } else {
            WebServiceResponse.error(message = response?.message)
        }

    private fun order(response: JSONResponse?): WebServiceResponse<OrderResponse> {
        val order = if (response?.data != null && response.code == "00") {
            JSONUtils.getDataKey("order", OrderResponse::class.java, response.data)
        } else {
            null
        }
        return if (order != null) WebServiceResponse.success(order) else WebServiceResponse.error(message = response?.message)
    }

    private fun survey(response: JSONResponse?): WebServiceResponse<RemoteSurvey> {
        val survey = if (response?.data != null && response.code == "00") {
            JSONUtils.getDataKey("survey", RemoteSurvey::class.java, response.data)
        } else {
            null
        }
        return if (survey != null) WebServiceResponse.success(survey) else WebServiceResponse.error(message = response?.message)
    }
}
