/*
 * Holds one option of an order item complement: a required code, unit price, and quantity read
 * from the JSON key qty.
 */
package br.com.miretec.webservice.response.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderItemComplementOptionResponse(
    val code: String,
    val description: String?,
    @field:Json(name = "qty") val quantity: Int,
    val details: String?,
    val unitPrice: BigDecimal,
    val addition: BigDecimal?,
    val totalValue: BigDecimal?
)
