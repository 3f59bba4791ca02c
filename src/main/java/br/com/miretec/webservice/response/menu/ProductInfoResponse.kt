/*
 * Holds a quantity and a unit, either of which may be absent.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductInfoResponse(
    val quantity: BigDecimal?,
    val unit: String?
)
