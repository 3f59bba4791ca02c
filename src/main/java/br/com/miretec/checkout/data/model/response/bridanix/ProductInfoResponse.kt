/*
 * Holds an optional product id, a BigDecimal quantity and a unit, all nullable.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductInfoResponse(
    val id: String?,
    val quantity: BigDecimal?,
    val unit: String?
)
