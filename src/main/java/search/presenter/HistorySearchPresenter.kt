/*
 * Handles card taps on the search home screen. A tapped search term becomes a historic-type query
 * sent to the shared search view model. Every other action goes through the base presenter's
 * dispatch and its search attributes.
 */
package search.presenter

import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.action2.SearchTermAction
import app.card.core.CardModel
import javax.inject.Provider
import app.search.viewmodel.SearchAction as SearchViewAction
import app.search.viewmodel.SearchViewModel
import app.search4.SearchAction
import app.search4.SearchActionFactory
import app.search4.SearchHomeViewModel
import search.model2.SearchResultType
import search.model3.SearchQuery

internal class HistorySearchPresenter(
    private val searchViewModelProvider: Provider<SearchViewModel>,
    viewModelProvider: Provider<SearchHomeViewModel>,
    actionHandlerProvider: CardActionDispatcher,
    viewActionDelegateFactory: SearchActionFactory,
    viewReferenceId: String
) : BaseSearchPresenter<SearchAction, SearchHomeViewModel>(
    viewModelProvider, actionHandlerProvider, viewActionDelegateFactory, viewReferenceId
) {

    /**
     * Separate from the home view model used by the base class, and fetched only when a term is
     * first tapped.
     */
    private val searchViewModel: SearchViewModel
            by lazy { searchViewModelProvider.get() }

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        if (action is SearchTermAction) {
            SearchQuery(action.term, SearchResultType.HISTORIC).let {
                // Both actions carry the same query object, with Query sent before
                // UpdateSearchQuery.
                searchViewModel.dispatchViewAction(SearchViewAction.Query(it))
                searchViewModel.dispatchViewAction(SearchViewAction.UpdateSearchQuery(it))
            }
        } else {
            super.onCardAction(action, cardModel)
        }
    }
}
