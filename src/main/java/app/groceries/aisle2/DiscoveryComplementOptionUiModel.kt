/*
 * Display data for one complement option, with a BigDecimal unit price, an optional BigDecimal
 * addition and an enabled flag.
 */
package app.groceries.aisle2

import java.math.BigDecimal

data class DiscoveryComplementOptionUiModel(
    val code: String,
    val description: String,
    val details: String?,
    val unitPrice: BigDecimal,
    val availability: String?,
    val enabled: Boolean,
    val addition: BigDecimal?,
    val logoUrl: String?,
)
