/*
 * Drives a search screen. Actions arrive through dispatchViewAction. Injected use cases load home
 * sections, history, intentions, trending terms and autocomplete predictions, and the results go
 * out on viewState as a screen mode, option items, a card list and one-shot events. InitAction
 * sets accessPoint (lateinit, read when home cards load), the experiment environment and the
 * session address, and later steps depend on all three. Text changes run through a debounced
 * coroutine, and focus changes run directly. Both rebuild the shown options from the canShow
 * predicates, which combine focus, typed text, initialQuery and the loaded lists. Clicks emit a
 * DispatchSearchQuery event and then reload history.
 */
package app.search4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.livedata.SingleLiveEvent2
import app.discovery.section.SectionListMapper
import app.address.Address2
import app.card.core.Card2
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.result2.Result2
import app.search.analytics.SearchTracker
import app.search.viewmodel.SearchResultsViewModel
import app.ui.StringResolver
import app.ui.debounce
import app.ui.exhaustive
import app.cards.model.SectionType
import br.com.miretec.search.domain.model.IntentionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.config2.ResultDisplayType
import tracking.EntryPoint
import search.experiment.AutocompleteExperimentConfig
import search.experiment.ResultExperimentConfig
import search.experiment.SearchExperimentEnvironment
import search.intention.IntentionFactory
import search.model.IntentionCode
import search.model.SearchHomeModel
import search.model.SearchIntention
import search.model.SearchSuggestion
import search.model2.SearchIntentionModel
import search.model2.SearchPredictionModel
import search.model2.SearchResultType
import search.model2.SearchState
import search.model2.SearchTargetType
import search.model2.TextAndFiltersSearchExperiment
import search.model3.SearchAccessPointInfo
import search.model3.SearchHistoryItem
import search.model3.SearchIntentionItem
import search.model3.SearchItem
import search.model3.SearchOptionTitleItem
import search.model3.SearchPredictionItem
import search.model3.SearchTrendingTerm
import search.model3.SearchType
import search.usecase.GetSearchHomeUseCase
import search.usecase.GetSearchHomeSectionUseCase
import search.usecase.GetSearchOptionsUseCase
import search.usecase.SearchHistory
import search.usecase.TrendingTermsUseCase
import app.ui.model.DiscoverySectionModel
import app.search.remote2.SearchTermSource
import constants.StringIds

/**
 * Uses SearchOutputs as its output holder and SearchAction as its input type; viewState also
 * supplies the card LiveData and navigation channel the base class reads.
 */
class SearchHomeViewModel(
    override val viewState: SearchOutputs,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val searchEventsRouter: SearchTracker,
    private val getSearchIntentions: GetSearchOptionsUseCase,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val getSearchHome: GetSearchHomeUseCase,
    private val getSearchHistory: SearchHistory,
    private val getSearchSection: GetSearchHomeSectionUseCase,
    private val getSessionAddress: FetchSession,
    private val getSearchPredictions: SearchTermSource,
    private val getTrendingTerms: TrendingTermsUseCase,
    private val searchPredictionEmptyStateFactory: IntentionFactory,
    private val stringResourceProvider: StringResolver,
    private val searchRemoteConfigService: SearchRemoteConfigService,
    private val searchExperimentEnvironmentProvider: SearchExperimentEnvironmentProvider
) : SearchResultsViewModel<SearchOutputs, SearchAction>() {

    /**
     * Loaded only when the experiment's listOrder contains INTENTION; otherwise it stays empty, so
     * canShowIntentions is false and onIntentionClicked finds no match.
     */
    private var intentions: List<SearchIntentionModel> = emptyList()

    /**
     * Holds the latest prediction coroutine; only the debounced text handler cancels it, while
     * focus changes and prediction clicks overwrite the reference with a new launch.
     */
    private var predictionsJob: Job? = null

    /**
     * Result of the last getAndFilterSearchHistory call: the full history for initialQuery when
     * searchText is empty, or the entries matching searchText otherwise.
     */
    private var history: List<SearchSuggestion> = emptyList()
    /**
     * These defaults hold until InitAction's coroutine replaces them with the provider's build
     * result; anything reading listOrder, redirectTab or the trending config before then sees
     * these values.
     */
    var searchState: SearchExperimentEnvironment = SearchExperimentEnvironment(
        ResultExperimentConfig(
            ResultDisplayType.TABS,
            false,
            "CMS_RESULTS_MERCHANTS",
            TextAndFiltersSearchExperiment(true, null, null),
            null,
            TextAndFiltersSearchExperiment(true, null, null)
        ),
        null,
        AutocompleteExperimentConfig(emptyList(), TextAndFiltersSearchExperiment(true, null, null))
    )

    /**
     * Latest predictions; cleared by clearAutocompleteAndRefresh so the autocomplete section is
     * built from an empty list.
     */
    private var autocompleteSuggestions: List<SearchPredictionModel> = emptyList()

    /**
     * Stays null until getTrendingTerms runs with an enabled trending config, then holds a header
     * plus term item or an empty list; canShowTrending rejects both null and empty, and
     * isEmptyStartState counts null as empty.
     */
    private var trendingOptions: List<SearchItem>? = null

    /**
     * Set to null when the session lookup fails; every loader receives it as the address.
     */
    private var sessionAddress: Address2? = null
    /**
     * Null means the screen was opened without a search context: only then are home cards loaded
     * and showSearchHome switches to the home screen, while trending and the empty-start state
     * require it to be non-null.
     */
    private var initialQuery: String? = null
    /**
     * Mirrors the input focus from OnChangeSearchInputFocus; every canShow predicate is false
     * while it is false.
     */
    private var searchActive = false
    private lateinit var accessPoint: EntryPoint
    /**
     * Taken from the loaded home title and passed along when a section is re-fetched.
     */
    private var sectionTitle: String = "" // for section update
    private var searchText: String = ""
    /**
     * Page id of the loaded home; updateSection's parameter shadows this name, so the call reads
     * it through this@SearchHomeViewModel.
     */
    private var sectionId: String? = null

    private val onQueryTextChangeDebounce = viewModelScope.debounce<SearchAction.OnQueryTextChanged>(0L) { action ->
        // The TTL is a suspend read, so the wait runs inside the job that the next change cancels.
        delay(getDebounceMillis())
        // Trimmed text is stored first so the history filter, the predicates and the prediction
        // request all use the same value.
        this.searchText = action.text.trim().toString()
        getAndFilterSearchHistory()

        // Cancels a still-running prediction request before choosing what to show, so it cannot
        // deliver results for older text.
        if (predictionsJob?.isActive == true) {
            predictionsJob?.cancel()
            predictionsJob = null
        }

        when {
            // The first true branch wins. Example: if getMinSearchLength() gives 3 and the text is
            // "pi", autocomplete is skipped; with history loaded, HISTORY in listOrder and
            // intentions loaded, the second branch clears old predictions and rebuilds the
            // options.
            canShowAutocomplete() -> loadPredictions(false)
            canShowHistory() && canShowIntentions() -> clearAutocompleteAndRefresh()
            canShowHistory() && canShowTrending() -> showTrendingAndHistory()
            canShowHistory() -> showHistoryOptions()
            canShowTrending() && !canShowHistory() -> showTrendingOptions()
            canShowIntentions() && !canShowHistory() -> showIntentionOptions()
            else -> showSearchHome()
        }
    }

    /**
     * These overrides hand the base class the card list, the section editor and the navigation
     * channel held by viewState.
     */
    override fun getCardsLiveData(): MutableLiveData<List<Card2>> = viewState.suggestions
    override fun getSectionFormatter(): DiscoverySectionEditor = dynamicContentPresentationService
    override val actionChannel: SingleLiveEvent2<FilterAction> = viewState.navigation

    init {
        // Before any action arrives, the screen shows home mode with a single placeholder card.
        viewState.suggestions.value = listOf(dynamicContentPresentationService.createPlaceholderCard())

        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_HOME
    }

    /**
     * Steps run in order inside one coroutine. The environment is built first because later steps
     * read its list order and trending config. The address is fetched before the loaders that take
     * it, and history loads before the simulated focus change so its checks see that history.
     */
    private fun onInitAction(eventSource: EntryPoint, searchContext: String?) {
        initialQuery = searchContext
        accessPoint = eventSource

        viewState.suggestions.value = listOf(dynamicContentPresentationService.createPlaceholderCard())

        with(viewModelScope) {
            launch {
                // Replaces the default experiment environment for the rest of the view model's
                // life.
                searchState = searchExperimentEnvironmentProvider.build(searchContext)

                when(val sessionAddressResult = getSessionAddress()) {
                    is Result2.Success -> sessionAddress = sessionAddressResult.value
                    is Result2.Failure -> sessionAddress = null
                }

                getAndFilterSearchHistory()

                // Intentions are fetched only when the experiment lists them, which keeps
                // canShowIntentions false otherwise.
                if(AutocompleteExperimentConfig.ListSection.INTENTION in searchState.autocompleteExperimentConfig.listOrder) {
                    loadSearchIntentions()
                }

                // Without a context the home cards are loaded. With one, trending terms are
                // fetched, the card list is emptied and a focus gain is simulated so options
                // appear at once.
                when (searchContext) {
                    null -> loadSearchHome()
                    else -> {
                        getTrendingTerms()
                        viewState.suggestions.postValue(emptyList())
                        onSearchStateChanged(SearchAction.OnChangeSearchInputFocus(true))
                    }
                }
            }
        }
    }

    /**
     * Matches the clicked item to the first loaded intention of the same type; with no match, no
     * query event is sent, but history still reloads.
     */
    private fun onIntentionClicked(viewAction: SearchAction.SearchIntentionSelectedAction) {
        val intention = intentions.firstOrNull { it.intentionType == viewAction.intention.intentionType }
        if (intention != null) {
            // Reports the selection to the tracker before the query event is emitted.
            navigateToIntention(intention, viewAction.intention.query)

            viewState.events.value = SearchOutputs.SearchOutputEvent.DispatchSearchQuery(SearchSuggestion(
                text = viewAction.intention.query,
                method = SearchResultType.INTENTION,
                intention = SearchIntention(
                    text = intention.intentionLabel,
                    type = intention.intentionType,
                    selectedFilters = intention.intentionFilter
                ),
                suggestionType = viewAction.intention.intentionType.toIntentionType()?.name
            ), initialQuery, searchState.resultExperimentConfig.redirectTab, resultType = when(searchState.resultExperimentConfig.redirectTab) {
                // redirectTab true sends results to catalog items and false to merchants; the
                // other two click handlers use the same rule.
                true -> SearchTargetType.CATALOG_ITEM
                false -> SearchTargetType.MERCHANT
            })
        }

        // Runs in its own coroutine; the handler returns without waiting for the new history.
        updateHistoryList()
    }

    private fun navigateToIntention(intention: SearchIntentionModel, searchTerm: String) {
        // A missing intention type is reported as Restaurant, and the zero-delivery-fee flag is
        // false when the intention has no filter.
        searchEventsRouter.sendIntentionSelected(intention.intentionType ?: IntentionType.Restaurant, searchTerm, intention.intentionFilter?.hasZeroDeliveryFee == true)
    }

    /**
     * Keeps what the user typed as originalTerm before searchText becomes the prediction's plain
     * term. Example: typing "piz" and picking "pizza" sends text "pizza" with originalTerm "piz",
     * and the later history and prediction loads use "pizza".
     */
    private fun onSuggestionClicked(action: SearchAction.SearchPredictionSelectedAction) {
        val originalSearchTerm = searchText
        val selectedIntention = action.prediction.intention
        searchText = action.prediction.plainTerm

        viewState.events.value = SearchOutputs.SearchOutputEvent.DispatchSearchQuery(SearchSuggestion(
            text = searchText,
            method = SearchResultType.SUGGESTION,
            intention = selectedIntention?.let {
                // An intention is attached only when the chosen prediction carries one.
                SearchIntention(
                    text = selectedIntention.intentionLabel,
                    type = selectedIntention.intentionType,
                    selectedFilters = selectedIntention.intentionFilter
                )
            },
            predictionPosition = action.prediction.position,
            originalTerm = originalSearchTerm,
            suggestionType = selectedIntention?.intentionType?.toIntentionType()?.name
        ), initialQuery, searchState.resultExperimentConfig.redirectTab, resultType = when(searchState.resultExperimentConfig.redirectTab) {
            true -> SearchTargetType.CATALOG_ITEM
            false -> SearchTargetType.MERCHANT
        })

        updateHistoryList()
        // Reloads predictions for the new text with the NoOp event turned off.
        loadPredictions(false)
    }

    /**
     * Forwards the clicked suggestion unchanged as the query.
     */
    private fun onMerchantClicked(action: SearchAction.SearchSuggestionSelectedAction) {
        viewState.events.value = SearchOutputs.SearchOutputEvent.DispatchSearchQuery(action.suggestion, initialQuery, searchState.resultExperimentConfig.redirectTab, resultType = when(searchState.resultExperimentConfig.redirectTab) {
            true -> SearchTargetType.CATALOG_ITEM
            false -> SearchTargetType.MERCHANT
        })

        updateHistoryList()
    }

    /**
     * Does nothing if there is no current card list; otherwise the mapped cards replace the
     * section whose id matches the response.
     */
    private fun applySectionResponse(section: DiscoverySectionModel) {
        val currentList = viewState.suggestions.value ?: return
        val newSection = discoverySectionModelToUiCardMapper.mapFrom(section)
        viewState.suggestions.value = dynamicContentPresentationService.replaceSection(
            sectionId = section.id,
            sectionContent = newSection,
            allCards = currentList
        )
    }

    private fun applySectionUpdate(error: SearchState, sectionId: String) {
        val currentList = viewState.suggestions.value ?: return
        // Only a NetworkError carries an error value; any other failure state marks the section
        // with a null error.
        val sectionError = (error as? SearchState.NetworkError)?.error

        viewState.suggestions.value = dynamicContentPresentationService.addErrorSection(
            sectionId, currentList, sectionError
        )
    }

    /**
     * Drops sections without cards and flattens the mapped cards of the rest into one list, which
     * replaces the whole card list.
     */
    private fun onSearchHomeLoaded(home: SearchHomeModel) {
        sectionId = home.pageId
        sectionTitle = home.title.orEmpty()

        val sections = home.sections.filter { it.cards.isNotEmpty() }

        val cardSections =
            sections.flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }

        viewState.suggestions.postValue(cardSections)

        postBannerGridCount(cardSections)
    }

    /**
     * userTextChanged is passed through only to decide whether updateSearchOptions emits a NoOp
     * event.
     */
    private fun onPredictionsLoaded(predictions: List<SearchPredictionModel>, userTextChanged: Boolean) {
        autocompleteSuggestions = predictions
        updateSearchOptions(userTextChanged)
    }

    private fun postBannerGridCount(cards: List<Card2>) {
        // Counts the cards whose type is the banner grid type name. The count is reported with the
        // stored entry point for the screen view event.
        val bannerCount = cards.filter { it.cardTypeName == SectionType.BannerGrid.typeName }.size
        val accessPoint = SearchAccessPointInfo(bannerCount, this.accessPoint)
        viewState.events.postValue(SearchOutputs.SearchOutputEvent.SendViewSearchScreenEvent(accessPoint))
    }

    /**
     * A failure replaces the whole card list with one error card; TryAgain calls this again.
     */
    private suspend fun loadSearchHome() {
        val searchHome = getSearchHome.getSearchHome(address = sessionAddress)
        if (searchHome is Result2.Success) onSearchHomeLoaded(searchHome.value)
        if (searchHome is Result2.Failure) postSectionError(searchHome.value)
    }

    private suspend fun getTrendingTerms() {
        // With no trending config, or a disabled one, nothing is fetched and trendingOptions keeps
        // its previous value; a failed fetch stores an empty list.
        searchState.trendingTopicsConfig?.takeIf { it.isEnabled }?.let {
            trendingOptions = when(val result = getTrendingTerms(
                address = sessionAddress,
                searchContext = initialQuery.orEmpty(),
                modelId = it.modelId,
                size = it.size
            )) {
                is Result2.Success -> toTrendingOptions(result.value)
                is Result2.Failure -> emptyList()
            }
        }
    }

    /**
     * Returns the launched Job; every caller ignores it.
     */
    private fun updateHistoryList(): Job = viewModelScope.launch {
        getAndFilterSearchHistory()
    }

    private fun clearAutocompleteAndRefresh() {
        autocompleteSuggestions = emptyList()
        updateSearchOptions(false)
    }

    private fun resetAndRefresh() {
        clearAutocompleteAndRefresh()
    }

    /**
     * Used when predictions fail: it switches to the options screen and rebuilds the options
     * without predictions.
     */
    private fun resetSearchOptions() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        resetAndRefresh()
    }

    private fun postSectionError(error: SearchState) {
        val sectionError = (error as? SearchState.NetworkError)?.error
        // The error card gets no section id and replaces the whole card list.
        viewState.suggestions.postValue(
            listOf(dynamicContentPresentationService.createErrorCard(null, sectionError))
        )
    }

    /**
     * Always asks for 3 terms and sends empty strings when the experiment has no variant or
     * details. userTypingEvent only controls the NoOp event once the results arrive.
     */
    private fun loadPredictions(userTypingEvent: Boolean) {
        predictionsJob = viewModelScope.launch {

            val experiment = searchState.autocompleteExperimentConfig.experiment
            val result = getSearchPredictions.searchTerm(
                term = searchText,
                size = 3,
                address = sessionAddress,
                experimentVariant = experiment.variant.orEmpty(),
                experimentDetails = experiment.details.orEmpty(),
                searchContext = initialQuery
            )
            when (result) {
                is Result2.Success -> onPredictionsLoaded(result.value, userTypingEvent)
                is Result2.Failure -> resetSearchOptions()
            }
        }
    }

    /**
     * The branch order differs from the text handler: the empty-start check comes first, there is
     * no history-plus-intentions branch, and intentions show without checking history. Example:
     * with initialQuery set, no history and no trending terms, the empty-history item appears.
     */
    private fun onSearchStateChanged(viewAction: SearchAction.OnChangeSearchInputFocus) {
        searchActive = viewAction.hasFocus

        when {
            isEmptyStartState() -> showEmptyHistoryOptions()
            canShowAutocomplete() -> loadPredictions(true)
            canShowHistory() && canShowTrending() -> showTrendingAndHistory()
            canShowHistory() -> showHistoryOptions()
            canShowTrending() && !canShowHistory() -> showTrendingOptions()
            canShowIntentions() -> showIntentionOptions()
            else -> showSearchHome()
        }

        // The view above was chosen with the history loaded before this call; the reload only
        // affects later decisions.
        updateHistoryList()
    }

    private fun isEmptyStartState(): Boolean {
        // Does not check searchActive, so losing focus in this state also shows the empty-history
        // item.
        return history.isEmpty() && (trendingOptions?.isEmpty() ?: true) && initialQuery != null
    }

    private fun hasSearchText() = searchText.isNotEmpty()
    /**
     * The length threshold compared against searchText comes from getMaxSuggestions().
     */
    private fun getMinSearchLength() = searchRemoteConfigService.getMaxSuggestions().toLong()
    private suspend fun getDebounceMillis() = searchRemoteConfigService.getRefreshIntervalMillis()

    /**
     * Trending needs focus, a non-empty trending list, a search context and empty text.
     */
    private fun canShowTrending() = searchActive && trendingOptions?.isNotEmpty() == true && initialQuery != null && searchText.isEmpty()
    private fun canShowAutocomplete() = searchActive && searchText.length >= getMinSearchLength()
    /**
     * With text present, history shows only when the experiment's listOrder includes HISTORY.
     */
    private fun canShowHistory() = searchActive && history.isNotEmpty() && (searchText.isEmpty() || AutocompleteExperimentConfig.ListSection.HISTORY in searchState.autocompleteExperimentConfig.listOrder)
    /**
     * Intentions need focus, loaded intentions and at least one typed character.
     */
    private fun canShowIntentions() = searchActive && intentions.isNotEmpty() && searchText.length >= 1


    private fun showEmptyHistoryOptions() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        // An anonymous item carrying only the EMPTY_HISTORY type.
        viewState.items.value = listOf(object : SearchItem {
            override val type: SearchType = SearchType.EMPTY_HISTORY
        })
    }

    private fun showHistoryOptions() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        viewState.items.value = toHistoryOptions(history)
    }

    private fun showIntentionOptions() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        viewState.items.value = toIntentionOptions(intentions)
    }

    private fun showSearchHome() {
        // When a search context exists, the current screen is left as it is.
        if (initialQuery == null) viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_HOME
    }

    private fun showTrendingOptions() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        viewState.items.value = trendingOptions
    }

    private fun showTrendingAndHistory() {
        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS
        // Trending items (which already include their header) come first, then the history header
        // and entries.
        viewState.items.value = trendingOptions.orEmpty() + toHistoryOptions(history)
    }

    /**
     * The page id comes from the loaded home, and a failure marks the section under the given id,
     * or an empty string when it is null.
     */
    override fun updateSection(sectionId: String?, selectedFilters: SelectedFilters) {
        viewModelScope.launch {
            when (val result =
                getSearchSection.getSearchHomeSection(
                    pageId = this@SearchHomeViewModel.sectionId,
                    sectionId = sectionId,
                    selectedFilters = selectedFilters,
                    baseImageUrl = sectionTitle
                )) {
                is Result2.Success -> applySectionResponse(result.value)
                is Result2.Failure -> applySectionUpdate(result.value, sectionId.orEmpty())
            }
        }
    }

    /**
     * Every text change goes through the debouncer, so only the last change in a burst reaches the
     * handler.
     */
    private fun onQueryTextChanged(callback: SearchAction.OnQueryTextChanged) =
        onQueryTextChangeDebounce(callback)


    /**
     * The when is used as an expression, so exhaustive requires every SearchAction subtype to have
     * a branch. TryAgain reloads home cards even when a search context was given.
     */
    override fun dispatchViewAction(viewAction: SearchAction) {
        when (viewAction) {
            is SearchAction.InitAction -> onInitAction(viewAction.accessPoint, viewAction.searchContext)
            is SearchAction.SearchIntentionSelectedAction -> onIntentionClicked(viewAction)
            is SearchAction.OnQueryTextChanged -> onQueryTextChanged(viewAction)
            is SearchAction.SearchSuggestionSelectedAction -> onMerchantClicked(viewAction)
            is SearchAction.SearchPredictionSelectedAction -> onSuggestionClicked(viewAction)
            is SearchAction.OnChangeSearchInputFocus -> onSearchStateChanged(viewAction)
            is SearchAction.TryAgain -> viewModelScope.launch { loadSearchHome() }
            is SearchAction.EmptyAction -> updateHistoryList()
        }.exhaustive
    }


    /* REQUIRED CONVERTERS */

    private fun toIntentionOptions(intentions: List<SearchIntentionModel>): List<SearchItem> {
        // Each item carries the current searchText as its query, and clicking it dispatches that
        // text; a missing intention type becomes Restaurant.
        val options = mutableListOf<SearchItem>()

        intentions.forEach {
            options.add(SearchIntentionItem(
                intentionType = it.intentionType ?: IntentionType.Restaurant,
                query = searchText,
                description = it.intentionLabel
            ))
        }

        return withTitleHeader(options, StringIds.SEARCH_INTENTIONS_TITLE)
    }

    private fun toAutocompleteOptions(suggestions: List<SearchPredictionModel>): List<SearchItem> {
        val options = mutableListOf<SearchItem>()

        suggestions.forEach {
            options.add(SearchPredictionItem(prediction = it))
        }

        return withTitleHeader(options, StringIds.SEARCH_AUTOCOMPLETE_TITLE)
    }

    private fun toTrendingOptions(trending: SearchTrendingTerm): List<SearchItem> {
        // A non-empty trending result becomes two items: a header and the single trending item.
        return if (trending.trendingTermItems.isNotEmpty())
            withTitleHeader(listOf(trending), StringIds.SEARCH_TRENDING_TITLE)
        else emptyList()
    }

    private fun toHistoryOptions(history: List<SearchSuggestion>): List<SearchItem> {
        val options = mutableListOf<SearchItem>()

        history.forEach {
            // Entries are highlighted only when text is typed, so highlightTerm never runs with an
            // empty query.
            options.add(
                if (hasSearchText()) toHistoryOption(it)
                else SearchHistoryItem(history = it)
            )
        }

        return withTitleHeader(options, StringIds.SEARCH_HISTORY_TITLE)
    }

    private fun toHistoryOption(history: SearchSuggestion): SearchItem {
        val highlightTerm = history.text.highlightTerm(searchText)
        return SearchHistoryItem(history = history, highlightTerm = highlightTerm)
    }

    /**
     * An empty input gives an empty output with no header; otherwise the header is placed first.
     * Example: 2 history entries give 3 items.
     */
    private fun withTitleHeader(
        searchOptions: List<SearchItem>,
        titleId: Int
    ): List<SearchItem> {
        val options = mutableListOf<SearchItem>()

        if (searchOptions.isNotEmpty())
        {
            val sectionTitle = stringResourceProvider.getString(titleId)
            options.add(0, SearchOptionTitleItem(title = sectionTitle))
            options.addAll(searchOptions)
        }

        return options
    }

    private suspend fun getAndFilterSearchHistory() {
        history = when {
            // With no text, all history for the search context is loaded; otherwise only entries
            // matching the term.
            !hasSearchText() -> getSearchHistory(searchContext = initialQuery)
            else -> getSearchHistory(term = searchText, searchContext = initialQuery)
        }
    }

    /**
     * The query is escaped so its characters match literally and case is ignored. Each match is
     * wrapped in a bracketed marker that keeps the matched text's original case. Example: "Pizza
     * pizza" with query "piz" gets both occurrences wrapped.
     */
    private fun String.highlightTerm(query: String): String {
        var highlighted = this
        val options = RegexOption.IGNORE_CASE
        // replaced from last to first so earlier match ranges stay valid
        val occurrences = Regex.escape(query).toRegex(options).findAll(highlighted).toList().reversed()

        occurrences.forEach {
            highlighted = highlighted.replaceRange(
                it.range, "[#1A1A1A: ${it.value}]"
            )
        }

        return highlighted
    }

    /**
     * Sections are added in the experiment's listOrder, each only if its predicate passes. If none
     * qualify, a single empty-state item built from the factory and searchText is shown.
     */
    private fun updateSearchOptions(userTextChanged: Boolean) {
        val search = mutableListOf<SearchItem>()

        viewState.screen.value = SearchOutputs.SearchScreen.SEARCH_OPTIONS

        searchState.autocompleteExperimentConfig.listOrder.forEach {
            when(it) {
                // Any other list section adds nothing here.
                AutocompleteExperimentConfig.ListSection.AUTOCOMPLETE -> if(canShowAutocomplete()) search.addAll(toAutocompleteOptions(autocompleteSuggestions))
                AutocompleteExperimentConfig.ListSection.HISTORY -> if(canShowHistory()) search.addAll(toHistoryOptions(history))
                AutocompleteExperimentConfig.ListSection.INTENTION -> if(canShowIntentions()) search.addAll(toIntentionOptions(intentions))
                else -> Unit
            }
        }

        viewState.items.value = when(search.isEmpty()) {
            true -> listOf(searchPredictionEmptyStateFactory.create(searchText))
            false -> search
        }

        // Emitted only for predictions loaded after a focus change, because only that path passes
        // true.
        if(userTextChanged) viewState.events.value = SearchOutputs.SearchOutputEvent.NoOpEvent
    }

    private suspend fun loadSearchIntentions() {
        // A failure leaves the intentions list empty, which hides intention options.
        when(val result = getSearchIntentions()) {
            is Result2.Success -> intentions = result.value
            is Result2.Failure -> intentions = emptyList()
        }
    }

    /**
     * Several store types map to MERCHANT, Dish and MarketItem map to ITEM, and any unlisted type
     * gives null, which leaves suggestionType null.
     */
    private fun IntentionType.toIntentionType() = when(this) {
        IntentionType.Restaurant -> IntentionCode.MERCHANT
        IntentionType.Pharmacy -> IntentionCode.PHARMACY
        IntentionType.Market -> IntentionCode.MERCHANT
        IntentionType.Dish -> IntentionCode.ITEM
        IntentionType.PetStore -> IntentionCode.PETSTORE
        IntentionType.Grocery -> IntentionCode.MERCHANT
        IntentionType.LiquorStore -> IntentionCode.LIQUOR_STORE
        IntentionType.Empty -> IntentionCode.EMPTY
        IntentionType.MarketItem -> IntentionCode.ITEM
        else -> null
    }



    /**
     * Returns the instance it holds for every requested class, using an unchecked cast.
     */
    class Factory(
        private val viewModel: SearchHomeViewModel
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }

}

/**
 * Card2 does not declare a type yet; cards that have one expose it as getType().
 */
private val Card2.cardTypeName: String?
    get() = runCatching { javaClass.getMethod("getType").invoke(this) as? String }.getOrNull()
