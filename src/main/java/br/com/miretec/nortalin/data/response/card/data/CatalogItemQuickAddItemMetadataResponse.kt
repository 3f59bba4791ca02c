/*
 * Moshi-mapped metadata for one catalog item, read as the card's itemMetadata object. id, code,
 * description, needChoices and unitPrice are required and non-null; every other property may be
 * null. Prices are BigDecimal, and Moshi has no built-in adapter for that type, so the Moshi
 * instance that reads this class must have one added.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddItemMetadataResponse(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    val logoUrl: String?,
    val choices: List<CatalogItemQuickAddChoicesResponse>?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val unitOriginalPrice: BigDecimal?,
    val availability: String?,
    val productTags: List<CatalogItemQuickAddProductTagsResponse>?,
    val productInfo: CatalogItemQuickAddProductInfoResponse?,
    val taxonomyName: String?,
    val parentTaxonomyName: String?,
    val taxonomyType: String?,
    val order: Int?,
    val sellingOption: CatalogItemQuickAddSellingOptionResponse?,
    val additionalInfo: String?,
    val ean: String?,
    val posCode: String?,
    val scalePrices: List<CatalogItemQuickAddScalePricesResponse>?,
    val discoveryTags: List<String>?,
    val tags: List<String>?,
    val enabled: Boolean?,
    val categoryName: String?,
    val features: List<String>?

)
