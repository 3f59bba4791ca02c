/*
 * Describes a checkout item as a request body for Moshi, with nested choices and their options,
 * product tag groups and scale prices. The generated adapters write observation and quantity under
 * the JSON keys "obs" and "qty".
 */
package br.com.miretec.checkout.data.model.request.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so decimal prices keep their exact digits instead of becoming binary
 * floating-point values.
 */
@JsonClass(generateAdapter = true)
data class ItemRequest(
    val id: String?,
    val code: String,
    val description: String?,
    @field:Json(name = "obs")
    val observation: String?,
    @field:Json(name = "qty")
    val quantity: Int,
    val unitPrice: BigDecimal,
    val promotionalPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val choices: List<ChoiceRequest>?,
    val discount: BigDecimal? = null,
    val totalDiscounts: BigDecimal? = null,
    val totalValue: BigDecimal? = null,
    val tags: List<String>?,
    val productTags: List<ProductTagsRequest>? = null,
    val scalePrices: ScalePricesRequest? = null
) {
    /**
     * The options list is not nullable, so every serialized choice carries a list under
     * "garnishItens", even if it is empty.
     */
    @JsonClass(generateAdapter = true)
    data class ChoiceRequest(
        val code: String,
        val name: String?,
        @field:Json(name = "garnishItens")
        val options: List<OptionRequest>
    ) {
        /**
         * Quantity is written under "qty", the same key the parent item uses.
         */
        @JsonClass(generateAdapter = true)
        data class OptionRequest(
            val code: String,
            val description: String?,
            val details: String?,
            val unitPrice: BigDecimal,
            @field:Json(name = "qty")
            val quantity: Int,
            val addition: BigDecimal?,
            val totalValue: BigDecimal?
        )
    }

    /**
     * Each group name pairs with its own list of tags.
     */
    @JsonClass(generateAdapter = true)
    data class ProductTagsRequest(
        val group: String,
        val tags: List<String>
    )

    /**
     * The default price is required, while scales may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ScalePricesRequest(
        val defaultPrice: BigDecimal,
        val defaultPromotionalPrice: BigDecimal?,
        val scales: List<ScalesRequest>?
    ) {
        /**
         * Each scale pairs a minimum quantity with a price and an optional promotional price.
         */
        @JsonClass(generateAdapter = true)
        data class ScalesRequest(
            val minQuantity: Int,
            val price: BigDecimal,
            val promotionalPrice: BigDecimal?
        )
    }
}
