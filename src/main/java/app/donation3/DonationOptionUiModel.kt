/*
 * Immutable row state for one donation choice, identified by its amount.
 */
package app.donation3

import java.math.BigDecimal

data class DonationOptionUiModel(
    val id: BigDecimal,
    val text: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val isSelectable: Boolean
)
