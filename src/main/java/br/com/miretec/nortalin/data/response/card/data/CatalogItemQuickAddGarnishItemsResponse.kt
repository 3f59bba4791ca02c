/*
 * Describes one garnish item with required id, code, description and unitPrice, and optional
 * details and logoUrl. logoUrl can be changed after construction.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddGarnishItemsResponse(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    var logoUrl: String?,
    val unitPrice: BigDecimal,
)
