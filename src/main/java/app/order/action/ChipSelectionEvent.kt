/*
 * Sealed chip picker events: clear the selection, pick a chip by index, or supply a custom
 * BigDecimal value.
 */
package app.order.action

import java.math.BigDecimal

sealed class ChipSelectionEvent {
    object OnChipCleared : ChipSelectionEvent()
    data class OnChipSelected(val chipIndex: Int) : ChipSelectionEvent()
    data class OnCustomValueSelected(val customValue: BigDecimal) : ChipSelectionEvent()
}
