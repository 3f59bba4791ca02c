/*
 * States of the replacement flow: idle, loading, showing suggestions for one item with its cart
 * context, or a chosen suggestion with an isSelecting flag.
 */
package app.groceries4

import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementSuggestion2

sealed class ReplacementState {
    object Idle : ReplacementState()
    object Loading : ReplacementState()
    /**
     * Unlike the dialog args, suggestions here are ReplacementSuggestion2 rather than
     * ReplacementItemDetail.
     */
    class ShowSuggestions(
        val replaceableItem: ReplacementItemDetail,
        val suggestions: List<ReplacementSuggestion2>,
        val cartId: String,
        val accessPoint: String,
        val aisleType: String,
    ) : ReplacementState()

    class SuggestionSelected(
        val suggestion: ReplacementItemDetail,
        val isSelecting: Boolean,
    ) : ReplacementState()
}
