/*
 * View model for a merchant menu search screen. View actions arrive in dispatchViewAction, and
 * text changes that pass a length and repeat check are debounced into doSearch, which calls the
 * search use case and turns its result into cards and SearchState values on viewState. Init must
 * be dispatched first, because it sets the merchant id sent with every search and the bagOrigin
 * that card-action tracking attributes are built from. lastSearchQuery is shared by the validity
 * check, the retry on close and doSearch.
 */
package app.factory.screen

import androidx.lifecycle.viewModelScope
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.bag.BagOrigin
import app.card.core.Card2
import app.card.core.CardModel
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.detailfactory.GetMerchantMenuSearchUseCase
import app.discovery.section.SectionListMapper
import app.injection.singleton.DiscoverySectionEditor
import app.injection.sync.FenviRixAnalytics
import app.fenvirix.ErrorReporter
import app.fenvirix.SearchError
import app.selrotec.SearchTrackingProvider
import app.result2.Result2
import app.ui.asExhaustive
import app.ui.debounce
import api.request.ViewActionDelegateFactory
import merchantmenu.MerchantMenuSearchModel
import merchantmenu.NetworkError
import merchantmenu.SearchResult
import search.state.SearchAction
import search.state.SearchState
import search.state.SearchViewModel
import search.state.SearchViewModel.SearchUiEvent
import validation.BaseViewModel

class MerchantMenuSearchViewModel(
    private val getMerchantMenuSearchUseCase: GetMerchantMenuSearchUseCase,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val merchantMenuSearchEventsRouter: FenviRixAnalytics,
    private val viewReferenceId: String,
    private val attributesFactory: SearchTrackingProvider,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val merchantMenuSearchTraceHelper: ErrorReporter

) : BaseViewModel<SearchViewModel, SearchAction>(), CardStackDelegate {

    /**
     * Set only by Init; reading attributes before Init runs throws, because this lateinit property
     * is still uninitialized.
     */
    private lateinit var bagOrigin: BagOrigin

    /**
     * Built once, on the first card action, so a later Init with a different bagOrigin does not
     * change attributes that were already built.
     */
    private val attributes: CardStackAttributes by lazy {
        attributesFactory.buildTracking(bagOrigin)
    }

    private var currentViewType: SearchViewType = SecondarySearchViewType()

    /**
     * Holds the merchant id from Init and is passed as the second argument of every search
     * request; typed text never goes here.
     */
    private var searchQuery = EMPTY
    /**
     * Last term sent to doSearch; isSearchQueryValid compares against it and retrySearch reruns
     * it.
     */
    private var lastSearchQuery: String = EMPTY

    override val viewState = SearchViewModel()

    /**
     * Each accepted input goes through the debounce helper on viewModelScope with a 1000 ms delay
     * before doSearch runs with it.
     */
    private val debounceSearch =
        viewModelScope.debounce<String>(SEARCH_RESULTS_DELAY_MILLIS) { input ->
            doSearch(input)
        }

    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {

            is SearchAction.Init -> {
                handleSearchStarted(viewAction)
            }
            is SearchAction.OnInputTextChange -> {
                handleSearchTextChanged(viewAction)
            }
            is SearchAction.OnSearchClosed -> {
                retrySearch()
            }
            is SearchAction.OnSearchCleared -> {
                clearSearchResults()
            }
        }.asExhaustive()
    }

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        actionHandlerProvider.dispatch(
            action = action,
            cardModel = cardModel,
            viewModel = this,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = attributes
        )
    }

    private fun isSearchQueryValid(inputText: String): Boolean {
        // Example: with lastSearchQuery "pizza", the input "pi" fails on length, "pizza" fails as
        // a repeat, and "pizzas" passes.
        return lastSearchQuery != inputText && inputText.isNotEmpty() && inputText.length > 2
    }

    private fun handleSearchTextChanged(viewAction: SearchAction.OnInputTextChange) {
        if (isSearchQueryValid(viewAction.inputText)) {
            debounceSearch(viewAction.inputText)
        }
        // Runs on every text change, valid or not; whitespace-only text hides the clear button
        // because isNotBlank is false.
        viewState.actions.value = SearchUiEvent.SetClearButtonVisibility(
            viewAction.inputText.isNotBlank()
        )
    }

    private fun handleSearchError(result: SearchResult) {
        // Any other SearchResult type yields a null error, which is still passed to
        // createErrorCard.
        val networkError = result as? NetworkError
        val errorCard = dynamicContentPresentationService.createErrorCard(
            sectionId = null,
            error = networkError?.error
        )
        viewState.suggestions.postValue(listOf(errorCard))
        viewState.state.value = SearchState.Loading
    }

    private suspend fun doSearch(searchTerm: String) {
        // Recorded before the request, so a term counts as searched even if the request fails.
        lastSearchQuery = searchTerm
        // While the request runs, the suggestions become a single placeholder card and the state
        // is Loading.
        showRecentSearches()
        merchantMenuSearchTraceHelper.start()
        val result = getMerchantMenuSearchUseCase.invoke(searchTerm, searchQuery)
        if (result is Result2.Success) {
            val value = result.value
            merchantMenuSearchTraceHelper.reportInvalidParams()
            handleSearchSuccess(value)
        }
        if (result is Result2.Failure) {
            val error = result.value
            merchantMenuSearchTraceHelper.reportGetContentError(error, SearchError.GetSearchContent)
            handleSearchError(error)
        }
        // Called after either branch, so every start is paired with a dismiss.
        merchantMenuSearchTraceHelper.dismiss()
    }

    private fun handleSearchSuccess(model: MerchantMenuSearchModel) {
        // With no sections the state becomes Idle, and the placeholder card from
        // showRecentSearches stays in the suggestions.
        if (model.sections.isEmpty()) {
            viewState.state.value = SearchState.Idle
        } else {
            viewState.suggestions.postValue(mapSearchResults(model))
            viewState.state.value = SearchState.Loading
        }
    }

    private fun mapSearchResults(model: MerchantMenuSearchModel): List<Card2> {
        // Example: section A with two cards, B with none and C with one gives A's mapped cards
        // followed by C's. If every section has no cards, the list is empty while the state is
        // still Loading.
        return model.sections
            .filterNot { it.cards.isEmpty() }
            .flatMap {
                discoverySectionModelToUiCardMapper.mapFrom(it)
            }
    }

    private fun showRecentSearches() {
        val placeHolderCard = dynamicContentPresentationService.createPlaceholderCard()
        val list = listOf(placeHolderCard)
        viewState.suggestions.value = list
        viewState.state.value = SearchState.Loading
    }

    private fun retrySearch() {
        // Reruns the last sent term without the validity check; nothing happens if no search has
        // run yet.
        if (lastSearchQuery.isNotEmpty()) {
            debounceSearch(lastSearchQuery)
        }
    }

    private fun clearSearchResults() {
        // lastSearchQuery is left as is, so retyping the cleared term is rejected as a repeat.
        viewState.state.value = SearchState.Idle
        viewState.suggestions.value = emptyList()
    }

    private fun handleSearchStarted(viewAction: SearchAction.Init) {
        merchantMenuSearchEventsRouter.trackScreenView(viewReferenceId)
        searchQuery = viewAction.merchantId
        // isMarket picks the primary hint; otherwise the secondary one is used, which is also the
        // default before Init.
        currentViewType =
            if (viewAction.isMarket) PrimarySearchViewType() else SecondarySearchViewType()
        bagOrigin = viewAction.bagOrigin
        viewState.actions.value =
            SearchUiEvent.SetHintText(currentViewType.getViewType())
    }

    companion object {
        private const val SEARCH_RESULTS_DELAY_MILLIS = 1000L
        private const val EMPTY = ""
    }
}
