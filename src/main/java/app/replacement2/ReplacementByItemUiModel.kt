/*
 * Pairs a replaceable item with its suggestions and the picked one; hasSelectedSuggestion reports
 * whether any is picked.
 */
package app.replacement2

public data class ReplacementByItemUiModel(
    val replaceableItem: ReplacementItemDetail,
    val suggestions: List<ReplacementSuggestion2>,
    val selectedSuggestion: ReplacementItemDetail? = null
) {
    val hasSelectedSuggestion: Boolean get() = selectedSuggestion != null
}
