/*
 * Search input events: clearing the search, or typed text.
 */
package app.cards2

sealed class SearchAction {
    object ClearSearch : SearchAction()
    data class OnTextTyped(val typedText: String) : SearchAction()
}
