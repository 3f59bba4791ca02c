/*
 * Holds one menu item as parsed from a JSON response by Moshi, including its prices, choices,
 * tags, opening hours and nested category and variant data.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter fails parsing when code, needChoices or unitPrice is missing or null. The
 * JSON key "choices" fills complements. If logosUrls or variants is absent, it falls back to null.
 */
@JsonClass(generateAdapter = true)
data class MenuItemResponse(
    val id: String?,
    val code: String,
    @Json(name = "choices") val complements: List<MenuItemComplementResponse>?,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val logosUrls: List<String>? = null,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val unitMinPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val promotionalPrice: BigDecimal?,
    val order: Int?,
    val availability: String?,
    val enabled: Boolean?,
    val tags: List<String>?,
    val operationModes: List<String>?,
    val productTags: List<ProductTagsResponse>?,
    val productInfo: ProductInfoResponse?,
    val scalePrices: List<ScalePricesResponse>?,
    val openingHours: List<OpeningHourRawResponse>?,
    val sellingOption: SellingOptionsResponse?,
    val ean: String?,
    val quantity: Int?,
    val additionalInfo: String?,
    val category: MenuItemCategoryResponse?,
    val variants: List<VariantSectionResponse>? = null
)
