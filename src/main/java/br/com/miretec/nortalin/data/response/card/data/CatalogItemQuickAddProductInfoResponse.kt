/*
 * Holds a product quantity as a BigDecimal together with its unit string; both are non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddProductInfoResponse(
    val quantity: BigDecimal,
    val unit: String
)
