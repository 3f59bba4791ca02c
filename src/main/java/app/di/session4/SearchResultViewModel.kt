/*
 * Runs the search results screen: it turns a query into parallel searches for merchants, catalog
 * items or merchants with items, and publishes placeholder, result or error cards through the
 * LiveData fields of the shared viewState. dispatchViewAction is the single entry for view
 * actions; a query update cancels the running search job and starts handleSearch, which picks the
 * tabs from remote config and the experiment display type. Section-level work (reload, load more,
 * filter change) goes through sectionCardsHolder, whose items list is edited in place by
 * dynamicContentPresentationService and refetched with getSearchResultSection. LiveData fields
 * written with value must be touched on the main thread, which viewModelScope provides here.
 */
package app.di.session4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.card.core.Card2
import app.checkout.factories.FilterToCodeMapper
import app.di.session4.SearchAction.Back
import app.di.session4.SearchAction.ClearResults
import app.di.session4.SearchAction.Dismiss
import app.di.session4.SearchAction.FavoriteUpdateAction
import app.di.session4.SearchAction.LoadMoreCards
import app.di.session4.SearchAction.OnMerchantOrCatalogItemClicked
import app.di.session4.SearchAction.OnQueryUpdate
import app.di.session4.SearchAction.TryAgain
import app.di.session4.SearchViewModel.SearchViewEvent
import loading.card.LoadingType
import app.discovery.section.SectionListMapper
import app.feature.cards.FavoriteSwitcherDelegate
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.search.analytics.SearchTracker
import app.search.remote2.ExtendedSearchSource
import app.ui.asExhaustive
import app.ui.model.DiscoverySectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.config2.ResultDisplayType
import search.model2.SearchResultModel
import search.model2.SearchState
import search.model2.SearchState.NetworkError
import search.model2.SearchTargetType
import search.model2.SearchTargetType.CATALOG_ITEM
import search.model2.SearchTargetType.MERCHANT
import search.model2.SearchTargetType.MERCHANT_WITH_ITEMS
import search.model2.TextAndFiltersSearchExperiment
import search.model3.SearchQuery
import search.usecase.CatalogSearch
import search.usecase.FenviRix
import search.usecase.SearchMerchantsWithItemsUseCase
import search.usecase.SaveSearchTermUseCase
import validation.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Also acts as a PririMexViewModel, so filter screens can read and replace the section cards and
 * post filter actions back to the view.
 */
class SearchResultViewModel(
    override val viewState: SearchViewModel,
    private val searchEventsRouter: SearchTracker,
    private val searchMerchantsUseCase: FenviRix,
    private val searchCatalogItemsUseCase: CatalogSearch,
    private val searchMerchantsWithItemsUseCase: SearchMerchantsWithItemsUseCase,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val getSearchResultSection: ExtendedSearchSource,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val merchantTypeMapper: FilterToCodeMapper,
    private val searchRemoteConfigService: SearchRemoteConfigService,
    private val searchExperimentEnvironmentProvider: SearchExperimentEnvironmentProvider,
    private val saveSearchTermOnHistoryUseCase: SaveSearchTermUseCase
) : BaseViewModel<SearchViewModel, SearchAction>(), PririMexViewModel {

    /**
     * Picks the experiment config for the active tab: MERCHANT uses mainExperiment, while
     * CATALOG_ITEM and MERCHANT_WITH_ITEMS both use itemExperiment; the environment is rebuilt
     * from searchContext on each call.
     */
    private suspend fun getSearchExperiment(
        searchType: SearchTargetType,
        searchContext: String?
    ): TextAndFiltersSearchExperiment? {
        return when (searchType) {

            MERCHANT -> searchExperimentEnvironmentProvider
                .build(searchContext).resultExperimentConfig.mainExperiment

            CATALOG_ITEM,
            MERCHANT_WITH_ITEMS -> searchExperimentEnvironmentProvider
                .build(searchContext).resultExperimentConfig.itemExperiment
        }
    }

    /**
     * One-shot flag set by Dismiss; the next ClearResults or Back clears it and skips its tracking
     * and tab change.
     */
    private var suppressNextLoad = false
    /**
     * Holds the cards, title and subtitle used by the section-level paging and filter calls; built
     * over the same viewState this class writes to.
     */
    private val sectionCardsHolder = SearchResultsHelper(viewState)
    /**
     * Guards onLoadMoreCards so a second load-more is ignored until the first request returns
     * Success or Failure.
     */
    private val loadingMore = AtomicBoolean(false)
    /**
     * The running full search; replaced and cancelled by each query update or full retry so an
     * older search cannot post results after a newer one starts.
     */
    private var searchJob: Job? = null

    init {
        // Shows a placeholder before any query so both result lists are non-empty from the start.
        loadInitialCards()
    }

    /**
     * Puts the same single placeholder card list into both the merchant and catalog LiveData;
     * called again at the start of each search to clear the previous results.
     */
    private fun loadInitialCards() {
        val cards = listOf(
            dynamicContentPresentationService.createPlaceholderCard()
        )
        viewState.merchantItems.value = cards
        viewState.catalogItems.value = cards
    }

    /**
     * Returns an empty list when the holder has no cards yet.
     */
    override val filterItems: List<Card2> get() = sectionCardsHolder.items.value.orEmpty()

    /**
     * Re-fetches one section: the current cards get a placeholder for sectionId and then go
     * through updateFilterItems; if the holder has no cards, nothing happens.
     */
    private fun reloadSection(sectionId: String) {
        sectionCardsHolder.items.value?.let {
            updateFilterItems(
                sectionId,
                dynamicContentPresentationService.addPlaceholderSection(
                    sectionId,
                    it
                )
            )
        }
    }

    /**
     * Stores the new cards first, so the filters read below and the later append work on this
     * list, then fetches the section again with those filters; Success replaces the section
     * content, Failure swaps in an error section.
     */
    override fun updateFilterItems(sectionId: String, sectionCards: List<Card2>) {
        sectionCardsHolder.items.value = sectionCards

        // Falls back to an empty SelectedFilters when the section carries no filters.
        val selectedFilters =
            dynamicContentPresentationService.getFilters(sectionId, sectionCards) ?: SelectedFilters()
        val currentQuery = viewState.query.value
        val merchantType = currentQuery?.intention?.selectedFilters?.merchantTypeOption

        // Query and merchant type are captured before launching, so the request uses the query
        // that was current when the filters changed.
        viewModelScope.launch {
            when (
                val response = getSearchResultSection.searchExtended(
                    address = currentQuery?.address,
                    pageId = sectionCardsHolder.subtitle,
                    sectionId = sectionId,
                    searchId = currentQuery?.searchId,
                    searchExperiment = getSearchExperiment(
                        viewState.searchResultType,
                        currentQuery?.searchContext
                    ),
                    merchantType = merchantTypeMapper.mapFrom(merchantType),
                    selectedFilters = selectedFilters,
                    baseImageUrl = sectionCardsHolder.title,
                    query = currentQuery?.text.orEmpty(),
                    originalTerm = currentQuery?.originalTerm,
                    searchMethod = viewState.suggestions.value,
                    searchResultType = viewState.searchResultType,
                    suggestionPosition = currentQuery?.suggestionPosition,
                    suggestionType = currentQuery?.suggestionType,
                    previousRelatedSearchId = currentQuery?.previousRelatedSearchId,
                    searchContext = currentQuery?.searchContext,
                    timeout = getSearchDelay(currentQuery)
                )
            ) {
                is Result2.Success -> appendCards(
                    response.value
                )
                is Result2.Failure -> applySectionError(
                    response.value,
                    sectionId
                )
            }
        }
    }

    /**
     * postValue lets filter actions arrive from any thread; the view sees only the latest value if
     * several are posted before the main thread runs.
     */
    override fun dispatchAction(filterAction: FilterAction) {
        viewState.filters.postValue(filterAction)
    }

    /**
     * Chooses the value passed as timeout to the section requests: a MERCHANT query uses
     * getMinQueryLength, any other result type or a null query uses getCacheTtl.
     */
    private suspend fun getSearchDelay(query: SearchQuery?): Long {
        return if (query?.resultType === MERCHANT) {
            searchRemoteConfigService.getMinQueryLength()
        } else {
            searchRemoteConfigService.getCacheTtl()
        }
    }

    /**
     * Starts the searches for one query and returns once they are launched, not when they finish.
     */
    private suspend fun handleSearch(searchIntention: SearchQuery?) {
        loadInitialCards()
        // The scope reuses the caller's context and Job, so the launched searches are children of
        // searchJob and are cancelled with it.
        val searchScope = CoroutineScope(currentCoroutineContext())

        val tabs = mutableListOf<SearchTargetType>()

        // SINGLE_PAGE display runs only the merchants-with-items search and forces that result
        // type; otherwise the autocomplete and tabs-layout flags each add one tab and one search,
        // in merchant then catalog order.
        if (shouldShowMerchantsWithItems(searchIntention?.searchContext)) {
            viewState.searchResultType = MERCHANT_WITH_ITEMS
            tabs.add(MERCHANT_WITH_ITEMS)
            searchScope.launch {
                searchMerchantsWithItems(searchIntention)
            }
        } else {
            if (searchRemoteConfigService.isAutocompleteEnabled()) {
                tabs.add(MERCHANT)
                searchScope.launch {
                    searchMerchants(searchIntention)
                }
            }
            if (searchRemoteConfigService.isTabsLayoutEnabled()) {
                tabs.add(CATALOG_ITEM)
                searchScope.launch {
                    searchCatalogItems(searchIntention)
                }
            }
        }

        // With no tab enabled, the view gets Reset and the term is not saved to history.
        if (tabs.isNotEmpty()) {
            viewState.resultTypes.postValue(tabs)

            // The tab event uses searchResultType as set by onQueryUpdate or the single-page
            // branch above.
            if (searchIntention?.redirectTab == true) {
                viewState.events.postValue(SearchViewEvent.OnTabSelected(viewState.searchResultType))
            }

            // The history entry uses an empty string when the query has no searchContext.
            searchIntention?.let {
                saveSearchTermOnHistoryUseCase.invoke(
                    it.text, it.searchContext.orEmpty()
                )
            }
        } else {
            viewState.events.postValue(SearchViewEvent.Reset)
        }
    }

    /**
     * suggestions is set directly, so the searches launched below read the new search method;
     * query is posted and may reach observers later than the search starts.
     */
    private fun onQueryUpdate(viewAction: SearchAction.OnQueryUpdate) {
        viewState.suggestions.value = viewAction.query?.searchMethod
        viewAction.query?.let {
            // Only a query with both a resultType and redirectTab true changes the selected tab
            // type.
            if (it.resultType != null && it.redirectTab == true) {
                viewState.searchResultType = it.resultType
            }
        }

        viewState.query.postValue(viewAction.query)

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            handleSearch(viewAction.query)
        }
    }

    /**
     * Reruns the full search for the query held through the helper, then cancels the previous job
     * and keeps this one as searchJob.
     */
    private fun handleTryAgain() = viewModelScope.launch {
        handleSearch(sectionCardsHolder.viewState.query.value)
    }.also {
        searchJob?.cancel()
        searchJob = it
    }

    /**
     * Selects the merchant tab and reports it, unless a Dismiss just set the suppress flag, in
     * which case only the flag is cleared.
     */
    private fun selectMerchantsFilter() {
        if (suppressNextLoad) {
            suppressNextLoad = false
            return
        }
        val type = MERCHANT
        trackSearch(type)
        viewState.searchResultType = type
    }

    /**
     * Same as selectMerchantsFilter but for the catalog tab, sharing the one suppress flag.
     */
    private fun selectCatalogItemsFilter() {
        if (suppressNextLoad) {
            suppressNextLoad = false
            return
        }
        val type = CATALOG_ITEM
        trackSearch(type)
        viewState.searchResultType = type
    }

    /**
     * Reports the opened tab with the current search id, or an empty string when there is no
     * query.
     */
    private fun trackSearch(type: SearchTargetType) {
        val currentQuery = viewState.query.value

        searchEventsRouter.sendTabOpened(
            type,
            currentQuery?.searchId.orEmpty(),
            currentQuery?.searchContext
        )
    }

    /**
     * True only when the experiment config for this searchContext asks for SINGLE_PAGE display.
     */
    private suspend fun shouldShowMerchantsWithItems(searchContext: String?): Boolean {
        return searchExperimentEnvironmentProvider.build(
            searchContext
        ).resultExperimentConfig.displayType == ResultDisplayType.SINGLE_PAGE
    }

    /**
     * Runs the merchant search with the query fields and current search method; success fills the
     * merchant list, failure replaces it with one error card.
     */
    private suspend fun searchMerchants(searchQuery: SearchQuery?) {
        val merchantType =
            searchQuery?.intention?.selectedFilters?.merchantTypeOption
        when (
            val response = searchMerchantsUseCase.searchMerchants(
                address = searchQuery?.address,
                query = searchQuery?.text.orEmpty(),
                searchId = searchQuery?.searchId,
                previousRelatedSearchId = searchQuery?.previousRelatedSearchId,
                merchantType = merchantTypeMapper.mapFrom(
                    merchantType
                ),
                selectedFilters = searchQuery?.intention?.selectedFilters,
                searchMethod = viewState.suggestions.value,
                originalTerm = searchQuery?.originalTerm,
                suggestionPosition = searchQuery?.suggestionPosition,
                suggestionType = searchQuery?.suggestionType,
                resultType = viewState.searchResultType,
                searchContext = searchQuery?.searchContext
            )
        ) {
            is Success -> onSearchMerchantsSuccess(
                response.value,
                searchQuery?.searchContext
            )
            is Failure -> postFallbackCards(
                response.value,
                viewState.merchantItems
            )
        }
    }

    /**
     * Same request and result handling as searchMerchants but through the merchants-with-items use
     * case, and it writes into the merchant list too.
     */
    private suspend fun searchMerchantsWithItems(searchQuery: SearchQuery?) {
        val merchantType =
            searchQuery?.intention?.selectedFilters?.merchantTypeOption
        when (
            val response = searchMerchantsWithItemsUseCase.search(
                address = searchQuery?.address,
                query = searchQuery?.text.orEmpty(),
                searchId = searchQuery?.searchId,
                previousRelatedSearchId = searchQuery?.previousRelatedSearchId,
                merchantType = merchantTypeMapper.mapFrom(
                    merchantType
                ),
                selectedFilters = searchQuery?.intention?.selectedFilters,
                searchMethod = viewState.suggestions.value,
                originalTerm = searchQuery?.originalTerm,
                suggestionPosition = searchQuery?.suggestionPosition,
                suggestionType = searchQuery?.suggestionType,
                resultType = viewState.searchResultType,
                searchContext = searchQuery?.searchContext
            )
        ) {
            is Success -> onSearchMerchantsSuccess(
                response.value,
                searchQuery?.searchContext
            )
            is Failure -> postFallbackCards(
                response.value,
                viewState.merchantItems
            )
        }
    }

    /**
     * Replaces the whole list with one error card; only a NetworkError passes its error to the
     * card, every other failure state passes null.
     */
    private fun postFallbackCards(
        result: SearchState,
        liveData: MutableLiveData<List<Card2>>
    ) {
        val error = when (result) {
            is NetworkError -> result.error
            else -> null
        }
        liveData.postValue(
            listOf(
                dynamicContentPresentationService.createErrorCard(
                    null,
                    error = error
                )
            )
        )
    }

    /**
     * Publishes merchant results, then may jump to the catalog tab when the tabs layout is on and
     * the display is not single page.
     */
    private suspend fun onSearchMerchantsSuccess(
        result: SearchResultModel,
        searchContext: String?
    ) {
        val uiCards = toCardList(result)
        // pageId and baseImageUrl are written with value, so they are set before the posted card
        // list reaches observers.
        viewState.merchantSubtitle.value = result.pageId
        viewState.merchantTitle.value = result.baseImageUrl
        viewState.merchantItems.postValue(uiCards)
        if (!searchRemoteConfigService.isTabsLayoutEnabled()) return

        if (shouldShowMerchantsWithItems(searchContext)) return

        // app.infocard.InfoCard and app.imageload.MerchantCard (final data classes) are not in the
        // build yet, so they are matched by class name.
        if (uiCards.any { it.javaClass.name == "app.infocard.InfoCard" } &&
            uiCards.none { it.javaClass.name == "app.imageload.MerchantCard" }
        ) {
            // The switch happens only when the results hold an info card and no merchant card, for
            // example a list with one info card and zero merchant cards.
            viewState.searchResultType = CATALOG_ITEM
            viewState
                .events
                .postValue(SearchViewEvent.OnTabSelected(viewState.searchResultType))
        }
    }

    /**
     * Catalog counterpart of searchMerchants; results and the fallback error card go to the
     * catalog list.
     */
    private suspend fun searchCatalogItems(searchQuery: SearchQuery?) {
        val merchantType =
            searchQuery?.intention?.selectedFilters?.merchantTypeOption
        when (
            val response = searchCatalogItemsUseCase.searchCatalogItems(
                address = searchQuery?.address,
                query = searchQuery?.text.orEmpty(),
                searchId = searchQuery?.searchId,
                previousRelatedSearchId = searchQuery?.previousRelatedSearchId,
                merchantType = merchantTypeMapper.mapFrom(
                    merchantType
                ),
                selectedFilters = searchQuery?.intention?.selectedFilters,
                searchMethod = viewState.suggestions.value,
                originalTerm = searchQuery?.originalTerm,
                suggestionPosition = searchQuery?.suggestionPosition,
                suggestionType = searchQuery?.suggestionType,
                resultType = viewState.searchResultType,
                searchContext = searchQuery?.searchContext
            )
        ) {
            is Success -> applySearchResult(response.value)
            is Failure -> postFallbackCards(response.value, viewState.catalogItems)
        }
    }

    /**
     * Stores pageId and baseImageUrl for the catalog tab and posts its cards, built the same way
     * as the merchant cards.
     */
    private fun applySearchResult(result: SearchResultModel) {
        viewState.catalogSubtitle.value = result.pageId
        viewState.catalogTitle.value = result.baseImageUrl
        viewState.catalogItems.postValue(toCardList(result))
    }

    /**
     * Routes every view action to its handler; ClearResults selects the merchant tab and Back
     * selects the catalog tab.
     */
    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is OnMerchantOrCatalogItemClicked -> navigateToItem(viewAction)

            ClearResults -> selectMerchantsFilter()

            Back -> selectCatalogItemsFilter()

            Dismiss -> markSuppressNextLoad()

            is OnQueryUpdate -> onQueryUpdate(viewAction)

            is TryAgain -> handleRetryAction(viewAction)

            is FavoriteUpdateAction -> onFavoriteToggle(viewAction)

            is LoadMoreCards -> onLoadMoreCards(viewAction)
        }.asExhaustive
    }

    /**
     * Shows a loading animation in the section, fetches the next page with the action's cursor,
     * then either swaps in the new section content or restores the see-more button on failure.
     */
    private fun onLoadMoreCards(loadMoreAction: LoadMoreCards) {
        if (loadingMore.get()) return
        loadingMore.set(true)

        // An empty card list is used when the holder has none, and filters default to an empty
        // SelectedFilters.
        val currentCards = sectionCardsHolder.items.value ?: emptyList()
        val filters =
            dynamicContentPresentationService.getFilters(loadMoreAction.sectionId, currentCards) ?: SelectedFilters()
        val currentQuery = viewState.query.value
        val merchantType = currentQuery?.intention?.selectedFilters?.merchantTypeOption
        viewModelScope.launch {
            // The loading state is applied to the cards captured before launch, so changes made to
            // the holder in between are replaced.
            sectionCardsHolder.items.value = dynamicContentPresentationService.updateLoadingState(
                newLoadingState = LoadingType.LOADING_ANIMATION,
                sectionId = loadMoreAction.sectionId,
                allCards = currentCards
            )
            val response = getSearchResultSection.searchExtended(
                address = currentQuery?.address,
                pageId = sectionCardsHolder.subtitle,
                sectionId = loadMoreAction.sectionId,
                searchId = currentQuery?.searchId,
                searchExperiment =
                getSearchExperiment(viewState.searchResultType, currentQuery?.searchContext),
                merchantType = merchantTypeMapper.mapFrom(merchantType),
                selectedFilters = filters,
                baseImageUrl = sectionCardsHolder.title,
                query = currentQuery?.text.orEmpty(),
                originalTerm = currentQuery?.originalTerm,
                searchMethod = viewState.suggestions.value,
                searchResultType = viewState.searchResultType,
                cursor = loadMoreAction.cursor,
                suggestionPosition = currentQuery?.suggestionPosition,
                suggestionType = currentQuery?.suggestionType,
                previousRelatedSearchId = currentQuery?.previousRelatedSearchId,
                searchContext = currentQuery?.searchContext,
                timeout = getSearchDelay(currentQuery)
            )

            // The flag is cleared before the cards change, so a new load-more can start once this
            // result is shown.
            if (response is Result2.Success) {
                loadingMore.set(false)
                replaceSection(response.value)
            }

            if (response is Result2.Failure) {
                loadingMore.set(false)
                showSeeMoreButton(loadMoreAction.sectionId)
            }
        }
    }

    /**
     * Hands the favorite change to the delegate together with this scope, the error LiveData and
     * the section cards so it can update them itself.
     */
    private fun onFavoriteToggle(favoriteAction: FavoriteUpdateAction) {
        favoriteSwitcherDelegate.switchFavorites(
            coroutineScope = this@SearchResultViewModel.viewModelScope,
            favoriteResultLiveData = viewState.errorMessageSwitcherAction,
            cardsLiveData = sectionCardsHolder.items,
            content = favoriteAction.favoriteContent
        )
    }

    /**
     * A retry with a sectionId reloads only that section; without one the full search runs again.
     */
    private fun handleRetryAction(retryAction: TryAgain) {
        val sectionId = retryAction.sectionId
        if (sectionId != null) {
            reloadSection(sectionId)
        } else {
            handleTryAgain()
        }
    }

    /**
     * Only reports the click with the current query and tab; no navigation happens here.
     */
    private fun navigateToItem(clickAction: OnMerchantOrCatalogItemClicked) {
        val currentQuery = viewState.query.value
        searchEventsRouter.sendItemClick(
            position = clickAction.position,
            catalogItemCarouselPosition = clickAction.catalogItemCarouselPosition,
            type = clickAction.type,
            merchantId = clickAction.merchantId,
            catalogItemId = clickAction.catalogItemId,
            contentSearchId = currentQuery?.searchId,
            searchTerm = currentQuery?.text,
            tab = viewState.searchResultType,
            searchContext = currentQuery?.searchContext
        )
    }

    /**
     * Replaces one section with the mapped cards of the new page; does nothing when the holder has
     * no cards.
     */
    private fun replaceSection(section: DiscoverySectionModel) {
        sectionCardsHolder.items.value?.let {
            sectionCardsHolder.items.value =
                dynamicContentPresentationService.replaceSectionContent(
                    sectionId = section.id,
                    it,
                    discoverySectionModelToUiCardMapper.mapFrom(section)
                )
        }
    }

    private fun markSuppressNextLoad() {
        suppressNextLoad = true
    }

    /**
     * Drops sections without cards and concatenates the mapped cards of the rest, e.g. sections
     * with 2, 0 and 1 cards give the mapped cards of the first and third only.
     */
    private fun toCardList(result: SearchResultModel): List<Card2> =
        result.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }

    /**
     * Unlike replaceSection, this still runs when the holder is empty, using an empty list as the
     * base.
     */
    private fun appendCards(section: DiscoverySectionModel) {
        val items = sectionCardsHolder.items.value

        sectionCardsHolder.items.value =
            dynamicContentPresentationService.replaceSection(
                sectionId = section.id,
                sectionContent = discoverySectionModelToUiCardMapper.mapFrom(section),
                allCards = items ?: emptyList()
            )
    }

    /**
     * Puts the section back to the see-more button state after a failed page load, if cards exist.
     */
    private fun showSeeMoreButton(sectionId: String) {
        sectionCardsHolder.items.value?.let {
            sectionCardsHolder.items.value = dynamicContentPresentationService.updateLoadingState(
                newLoadingState = LoadingType.SEE_MORE_BUTTON,
                sectionId = sectionId,
                allCards = it
            )
        }
    }

    /**
     * Adds an error section for sectionId, passing the error only for a NetworkError; does nothing
     * when the holder has no cards.
     */
    private fun applySectionError(
        result: SearchState,
        sectionId: String
    ) {
        val items = sectionCardsHolder.items.value
        if (items != null) {
            val error = when (result) {
                is NetworkError -> result.error
                else -> null
            }
            sectionCardsHolder.items.value = dynamicContentPresentationService.addErrorSection(
                allCards = items,
                sectionId = sectionId,
                error = error
            )
        }
    }

    /**
     * Returns the one already built view model for any requested class, so the caller must request
     * SearchResultViewModel or the unchecked cast fails at use.
     */
    class Factory(
        private val viewModel: SearchResultViewModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}
