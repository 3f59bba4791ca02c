/*
 * Holds one order as it comes back as JSON, with nested response types for the restaurants,
 * address, customer, payment, delivery and benefits. Most fields are nullable so partial payloads
 * still parse, and fields with defaults may be left out entirely. Several properties read JSON
 * keys under other names: voucher and voucherMessage come from the campaign keys, document from
 * CPF, and userId from the device-fingerprint key.
 */
package br.com.miretec.webservice.response.order

import br.com.miretec.webservice.response.account.AccountResponse
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.benefits.BenefitsResponse
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.payment.PaymentMethodsResponse
import br.com.miretec.webservice.response.payment.PaymentOrderResponse
import br.com.miretec.webservice.response.restaurant.RemoteRestaurantEvaluation
import br.com.miretec.webservice.response.restaurant.RestaurantOrderResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

/**
 * Moshi generates this adapter at compile time. restaurantOrder is the only non-null parameter
 * without a default, so a payload that lacks it or sends null fails with JsonDataException. The
 * Date and BigDecimal fields need their own adapters registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(

    val number: Long?,

    val shortId: String?,

    val restaurantOrder: List<RestaurantOrderResponse>,

    val address: AddressResponse?,

    val date: Date?,

    val deliveryDate: Date? = null,

    val scheduled: Boolean? = null,

    val customer: AccountResponse?,

    val paymentSources: OrderPaymentSourcesResponse?,

    val paymentMethods: PaymentMethodsResponse?,

    val deliveryFee: BigDecimal?,

    val browser: String? = null,

    val source: String? = null,

    val version: String? = null,

    val expectedDeliveryTime: BigDecimal?,

    val totalAmount: BigDecimal? = null,

    val totalItens: BigDecimal? = null,

    @Json(name = "campaignCode")
    val voucher: String? = null,

    @Json(name = "campaignMessage")
    val voucherMessage: String? = null,

    val credit: BigDecimal? = null,

    val totalOrder: BigDecimal? = null,

    @Json(name = "CPF")
    val document: String? = null,

    val benefits: BenefitsResponse? = null,

    @Json(name = "ifood.gateway.device_fingerprint")
    val userId: String? = null,

    val id: String? = null,

    val expectedAction: ExpectedActionMessageResponse? = null,

    @Json(name = "deliveryMethod")
    val deliveryMethod: DeliveryMethodResponse? = null,

    val message: String?,

    val campaignId: String? = null,

    val deliveryNotes: String? = null,

    val contextSetup: String? = null,

    val group: OrderGroupResponse? = null,

    /**
     * Not read from the JSON: the payment and the evaluation of an order that the app rebuilds from
     * its own database (OrderEntityKt), null for an order from the server.
     */
    val payment: List<PaymentOrderResponse>? = null,

    val evaluation: RemoteRestaurantEvaluation? = null
)
