package replacement

import app.replacement2.ReplacementItemDetail

/**
 * UI item suggestion or empty container.
 */
sealed class Suggestion {

    /**
     * Singleton, so it holds no item data and all empty states are the same instance.
     */
    object EmptySuggestion : Suggestion()

    data class ItemSuggestion(
        val item: ReplacementItemDetail
    ) : Suggestion()
}
