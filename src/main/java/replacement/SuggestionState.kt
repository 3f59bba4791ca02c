package replacement

import app.replacement2.ReplacementItemDetail

/**
 * UI item suggestion or empty container.
 */
sealed class SuggestionState {

    /**
     * Singleton, so it holds no item data and all empty states are the same instance.
     */
    object EmptySuggestion : SuggestionState()

    data class Suggestion(
        val item: ReplacementItemDetail
    ) : SuggestionState()
}
