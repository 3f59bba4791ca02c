/*
 * Moshi data model for a checkout response: a generated adapter maps JSON to these properties,
 * with the companion's constants renaming keys that differ from property names. Properties
 * declared as var can be reassigned after parsing, which changes this data class's equals and
 * hashCode results.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

/**
 * Codegen builds the adapter at compile time. Merchant is the only non-null property without a
 * default, so JSON missing that key, or holding null for it, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class CheckoutResponse(
    val id: String? = null,
    val number: Long?,
    val shortId: String?,
    @Json(name = NAME_DEVICE_FINGERPRINT)
    val userId: String? = null,
    @Json(name = NAME_DOCUMENT)
    val document: String? = null,
    val campaignId: String? = null,
    val campaignCode: String? = null,
    val campaignMessage: String? = null,
    @Json(name = NAME_MERCHANT)
    val merchant: List<MerchantResponse>,
    val address: AddressResponse?,
    val date: Date?,
    val deliveryDate: Date? = null,
    val scheduled: Boolean? = null,
    val customer: AccountResponse?,
    var paymentSources: PaymentSourcesResponse?,
    val paymentMethods: PaymentMethodsResponse?,
    val deliveryMethod: DeliveryMethodResponse? = null,
    val expectedDeliveryTime: BigDecimal?,
    val deliveryNotes: String? = null,
    val deliveryFee: BigDecimal?,
    val fees: FeesResponse? = null,
    val benefits: BenefitsResponse? = null,
    val benefitsToken: String? = null,
    val totalAmount: BigDecimal? = null,
    @Json(name = NAME_TOTAL_ITEMS)
    val totalItems: BigDecimal? = null,
    val totalOrder: BigDecimal? = null,
    val credit: BigDecimal? = null,
    val discount: BigDecimal? = null,
    val contextSetup: String? = null,
    val expectedAction: ExpectedActionResponse? = null,
    var message: String?,
    val browser: String? = null,
    val source: String? = null,
    val version: String? = null,
    var purchaseRequestStatus: PurchaseRequestStatusResponse? = null,
    val group: OrderCheckoutGroupResponse? = null
) {
    // These must be compile-time constants because annotation arguments can only take constants.
    companion object {
        /**
         * Read into userId, even though the key differs from that property name.
         */
        private const val NAME_DEVICE_FINGERPRINT = "ifood.gateway.device_fingerprint"
        private const val NAME_DOCUMENT = "cpf"
        private const val NAME_MERCHANT = "restaurantOrder"
        /**
         * Must match the JSON key exactly; it is spelled differently from the property totalItems.
         */
        private const val NAME_TOTAL_ITEMS = "totalItens"
    }
}
