/*
 * Immutable value holder for one complement option, with prices and additions kept as exact
 * BigDecimal values.
 */
package app.catalog3

import java.math.BigDecimal

data class ComplementOptionModel(
    val code: String,
    val description: String,
    val details: String?,
    val unitPrice: BigDecimal,
    val availability: String?,
    val enabled: Boolean,
    val addition: BigDecimal?,
    val logoUrl: String?
)
