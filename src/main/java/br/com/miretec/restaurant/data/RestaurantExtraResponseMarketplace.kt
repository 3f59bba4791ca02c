/*
 * Holds one merchant's details as decoded from a marketplace JSON response, nesting other response
 * types for address, groups, shifts, categories, chain, documents, metadata and context.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.webservice.response.restaurant.ContextSetupResponse

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi's generated adapter fills absent optional keys with the null defaults, but a missing or
 * null id, shortId or name makes decoding throw, since those have no default and are non-nullable.
 */
@JsonClass(generateAdapter = true)
data class RestaurantExtraResponseMarketplace(
    val id: String,
    val shortId: Int,
    val resources: List<ResourceMarketplaceResponse>? = null,
    val name: String,
    val description: String? = null,
    val companyCode: String? = null,
    val address: AddressMarketplaceResponse? = null,
    val takeoutTime: Int? = null,
    val deliveryTime: Int? = null,
    val enabled: Boolean? = null,
    val minimumOrderValue: BigDecimal? = null,
    val tags: List<String>? = null,
    val groups: List<GroupMarketplaceResponse>? = null,
    val shifts: List<ShiftMarketplaceResponse>? = null,
    val priceRange: String? = null,
    val mainCategory: CategoryMarketplaceResponse? = null,
    val categories: List<CategoryMarketplaceResponse>? = null,
    val features: List<String>? = null,
    val configs: Map<String, Any>? = null,
    val userRatingCount: Int? = null,
    val merchantChain: MerchantExtraChainResponse? = null,
    val type: String? = null,
    val documents: MerchantDocumentsResponse? = null,
    val metadata: MerchantMetadataResponse? = null,
    val context: ContextSetupResponse? = null
)
