/*
 * Describes the JSON shape of a checkout item and its nested choices, choice options, stock and
 * product tags. Moshi maps JSON keys to these properties, and @Json renames "qty", "obs" and
 * "garnishItens".
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A property with a default value takes that value when its key is absent, so a missing
 * shouldUpdate reads as false. Non-null properties without defaults, such as code, quantity and
 * unitPrice, fail the parse when missing.
 */
@JsonClass(generateAdapter = true)
data class ItemResponse(
    val id: String?,
    val code: String,
    val description: String?,
    @Json(name = "qty")
    val quantity: Int,
    val unitPrice: BigDecimal,
    val promotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    @Json(name = "obs")
    val observation: String?,
    val choices: List<ChoicesResponse>?,
    val tags: List<String>?,
    val totalDiscounts: BigDecimal? = null,
    val totalValue: BigDecimal? = null,
    val discount: BigDecimal? = null,
    val productTags: List<ProductTagsResponse>? = null,
    val shouldUpdate: Boolean = false,
    val stock: StockResponse? = null
) {
    companion object

    /**
     * Within a choice, code and the options list are required, while name may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ChoicesResponse(
        val code: String,
        val name: String?,
        @Json(name = "garnishItens")
        val options: List<OptionResponse>
    ) {
        @JsonClass(generateAdapter = true)
        data class OptionResponse(
            val code: String,
            val description: String?,
            @Json(name = "qty")
            val quantity: Int,
            val details: String?,
            val unitPrice: BigDecimal,
            val addition: BigDecimal?,
            val totalValue: BigDecimal?
        )
    }

    /**
     * Stock is optional on the item, but once the object is present both qty and isStockDivergent
     * are required.
     */
    @JsonClass(generateAdapter = true)
    data class StockResponse(
        val qty: Int,
        val isStockDivergent: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class ProductTagsResponse(
        val group: String,
        val tags: List<String>
    )
}
