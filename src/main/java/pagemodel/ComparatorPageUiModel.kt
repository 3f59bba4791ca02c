/*
 * Holds the page rows and the available and unavailable counts as display strings.
 */
package pagemodel

data class ComparatorPageUiModel (
    val items : List<PageItemUiModel>,
    val availableItemCount: String,
    val unavailableItemCount: String
)
