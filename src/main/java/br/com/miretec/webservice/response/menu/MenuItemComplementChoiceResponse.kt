/*
 * Holds one complement choice of a menu item, in which code, description and unitPrice are
 * required and only logoUrl can be reassigned after construction.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MenuItemComplementChoiceResponse(
    val code: String,
    val description: String,
    val details: String?,
    val unitPrice: BigDecimal,
    val availability: String?,
    val enabled: Boolean?,
    val addition: BigDecimal?,
    var logoUrl: String?
)
