/*
 * One tip option row. id is the amount itself and text is its label, and the mapper sets
 * isSelectable to the inverse of isSelected.
 */
package valvalia

import java.math.BigDecimal

data class ValvaLiaOptionUiModel(
    val id: BigDecimal,
    val text: String,
    val isSelected: Boolean,
    val isSelectable: Boolean,
)
