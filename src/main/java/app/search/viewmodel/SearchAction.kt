/*
 * Defines the closed set of search events as a sealed hierarchy, so a when over SearchAction can
 * cover every case without an else branch.
 */
package app.search.viewmodel

import search.model3.SearchAccessPointInfo
import search.model3.SearchQuery

sealed class SearchAction {
    data class SetAndSendViewScreenEventSharedAction(val viewSearchScreenEvent: SearchAccessPointInfo) : SearchAction()
    /**
     * Carries the focus flag with the current term and an optional context, so one event reports
     * both gaining and losing focus.
     */
    data class OnSearchInputFocus(
        val hasFocus: Boolean,
        val searchContext: String?,
        val term: String
    ) : SearchAction()
    object Close : SearchAction()
    object Cancel : SearchAction()
    object Open : SearchAction()
    object ClearQuery : SearchAction()
    object Dismiss : SearchAction()
    data class Query(val query: SearchQuery) : SearchAction()
    data class OnQueryTextChanged(val text: String) : SearchAction()
    data class UpdateSearchQuery(val searchQuery: SearchQuery?) : SearchAction()
    data class OnWordSelected(val searchQuery: SearchQuery?) : SearchAction()
    object Refresh : SearchAction()
}
