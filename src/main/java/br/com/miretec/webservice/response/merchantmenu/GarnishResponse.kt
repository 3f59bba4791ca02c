/*
 * Value holder with required code, description and BigDecimal unitPrice and a nullable detail,
 * with a Moshi-generated adapter.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GarnishResponse(
    val code: String,
    val description: String,
    val detail: String?,
    val unitPrice: BigDecimal
)
