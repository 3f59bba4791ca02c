/*
 * Defines the closed set of actions as one sealed hierarchy, so a Kotlin when over SearchAction
 * can cover every case without an else branch.
 */
package app.search4

import search.model.SearchSuggestion
import search.model2.SearchPredictionModel
import search.model3.SearchIntentionItem
import tracking.EntryPoint

sealed class SearchAction {
    data class InitAction(val accessPoint: EntryPoint, val searchContext: String?) : SearchAction()
    data class OnQueryTextChanged(val text: String) : SearchAction()
    data class SearchIntentionSelectedAction(val intention: SearchIntentionItem) : SearchAction()
    data class SearchSuggestionSelectedAction(val suggestion: SearchSuggestion) : SearchAction()
    data class SearchPredictionSelectedAction(val prediction: SearchPredictionModel) : SearchAction()
    data class OnChangeSearchInputFocus(val hasFocus: Boolean) : SearchAction()
    /**
     * The sectionId may be null, and SearchActionFactory.fetchSection passes it through unchanged.
     */
    data class TryAgain(val sectionId: String?) : SearchAction()
    object EmptyAction : SearchAction()
}
