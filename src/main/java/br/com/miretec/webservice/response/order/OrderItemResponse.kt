/*
 * Describes one order item as Moshi reads it from JSON or writes it to JSON. Three properties use
 * shorter JSON keys, and the last six properties default to null when their keys are absent.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter for this class. code, quantity and unitPrice are non-null and have
 * no default, so a JSON object that lacks them cannot be read.
 */
@JsonClass(generateAdapter = true)
data class OrderItemResponse(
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
    @Json(name = "choices")
    val choices: List<OrderItemComplementResponse>?,
    val tags: List<String>?,
    val totalDiscounts: BigDecimal? = null,
    val totalValue: BigDecimal? = null,
    val discount: BigDecimal? = null,
    val productTags: List<OrderItemProductTagsResponse>? = null,
    val logoUrl: String? = null,
    val promotionId: String? = null
)
