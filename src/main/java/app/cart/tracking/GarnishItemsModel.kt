package app.cart.tracking

import java.math.BigDecimal

/**
 * representation of the product submitted to garnish item analytics tracking
 */
data class GarnishItemsModel(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    var logoUrl: String?,
    val unitPrice: BigDecimal
)
