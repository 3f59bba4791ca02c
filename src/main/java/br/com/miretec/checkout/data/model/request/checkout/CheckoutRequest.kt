/*
 * Models the checkout order body that Moshi turns into JSON through a generated adapter. Most
 * fields are nullable with defaults, while merchant, address, customer, paymentSources and
 * deliveryFee must be passed when it is built.
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

@JsonClass(generateAdapter = true)
data class CheckoutRequest(
    val id: String? = null,
    val number: Long? = -1L,
    @Json(name = "restaurantOrder")
    val merchant: List<MerchantRequest>,
    val address: AddressRequest?,
    val date: Date? = null,
    val deliveryDate: Date? = null,
    @Json(name = "scheduled")
    val isScheduled: Boolean? = null,
    val customer: CustomerRequest?,
    var paymentSources: PaymentSourcesRequest?,
    val deliveryFee: BigDecimal?,
    val browser: String? = null,
    val source: String? = null,
    val version: String? = null,
    val totalAmount: BigDecimal? = null,
    @Json(name = "totalItens")
    val totalItems: BigDecimal? = null,
    val expectedDeliveryTime: BigDecimal? = null,
    val campaignId: String? = null,
    val campaignCode: String? = null,
    val campaignMessage: String? = null,
    val credit: BigDecimal? = null,
    val totalOrder: BigDecimal? = null,
    @Json(name = "CPF")
    val document: String? = null,
    val benefits: BenefitsRequest? = null,
    @Json(name = "test")
    val isTestModeEnabled: Boolean? = null,
    @Json(name = "togo")
    val isTakeAway: Boolean? = null,
    val deliveryMethod: DeliveryMethodRequest? = null,
    val deliveryNotes: String? = null,
    val benefitsToken: String? = null,
    val context: ContextRequest? = null,
    val contextSetup: String? = null,
    val replacementOptions: ReplacementOptionsRequest? = null,
    val deliveryAdditionalInfo: String? = null,
    val additionalInfo: Metadata? = null,
    val threeDS2Result: ThreeDS2ResultRequest? = null,
    val partnerSharedLink: Map<String, String>? = null
) {
    // This empty companion lets extension members be declared on CheckoutRequest.Companion and
    // called on the class name.
    companion object
}
