/*
 * Holds one merchant entry decoded from JSON, nesting delivery, voucher, chain, category and
 * context responses. The annotation has Moshi generate an adapter, in the same style as the
 * MerchantChainResponse one, that tracks missing keys and fills in defaults.
 */
package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Only id, name and available lack defaults, so the generated adapter rejects JSON missing any of
 * them. Every other key may be absent and then reads as null. minimumOrderValue needs a BigDecimal
 * adapter registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class MerchantsResponse(
    val id: String,
    val name: String,
    val available: Boolean,
    val resources: List<ResourcesResponse>? = null,
    val slug: String? = null,
    val userRating: Double? = null,
    val priceRange: String? = null,
    val mainCategory: MainCategoryResponse? = null,
    val contextMessage: ContextMessageResponse? = null,
    val features: List<String>? = null,
    val tags: List<String>? = null,
    val deliveryFee: DeliveryFeeResponse? = null,
    val deliveryTime: Int? = null,
    val distance: Double? = null,
    val vouchers: List<VoucherResponse>? = null,
    val merchantChain: MerchantChainResponse? = null,
    val deliveryMethods: List<DeliveryMethodResponse>? = null,
    val takeoutTime: Int? = null,
    val availableForScheduling: Boolean? = null,
    val minimumOrderValue: BigDecimal? = null,
    val isFavorite: Boolean? = null,
    val contextSetup: ContextResponse? = null
)
