/*
 * Turns search screen actions into view state updates, analytics events and enriched search
 * queries. Each SearchAction reaching dispatchViewAction goes to one handler, which posts to
 * SearchViewState LiveData fields, calls SearchTracker, or builds a SearchQuery in viewModelScope.
 * The handlers share mutable fields: the private phase, the stored access request, two tracking
 * flags and the latest session address. The address is collected from construction, and access
 * tracking needs a request stored by SetAndSendViewScreenEventSharedAction while phase is INITIAL.
 */
package app.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.address.Address2
import app.feed.factory.ObserveSession
import app.search.analytics.SearchTracker
import app.ui.asExhaustive
import br.com.miretec.search.domain.model.IntentionType
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.model.SearchIntention
import search.model2.SearchResultType
import search.model2.SearchTargetType
import search.model3.SearchAccessPointInfo
import search.model3.SearchQuery
import validation.BaseViewModel

class SearchViewModel(
    private val searchEventsRouter: SearchTracker,
    private val getSessionAddressFlow: ObserveSession,
    private val searchConfigService: SearchRemoteConfigService,
    private val searchExperimentEnvironmentProvider: SearchExperimentEnvironmentProvider
) : BaseViewModel<SearchViewState, SearchAction>() {

    private var currentRequest: SearchAccessPointInfo? = null
    /**
     * Passed to sendSearchAccessed as false on the first access event and set true after it, so
     * later events report true.
     */
    private var hasSentIntention: Boolean = false
    private var phase: SearchPhase = SearchPhase.INITIAL
    /**
     * Passed to sendTermSearched as true only on the first focused input event, then cleared.
     */
    private var firstTrackingPending: Boolean = true
    private var addressState: Address2? = null
    /**
     * Set when the results phase starts and cleared by startNewHome; it controls whether
     * startNewHome re-triggers the submit event.
     */
    private var homeRemoved = false

    override val viewState = SearchViewState()

    init {
        observeAddressState()
    }

    private fun observeAddressState() {
        // distinctUntilChanged keeps a repeated identical address from firing the clear-focus and
        // submit events again; the collection ends when viewModelScope is cancelled.
        getSessionAddressFlow()
            .distinctUntilChanged()
            .onEach {
                addressState = it
                viewState.clearFocusEvent.value = Unit
                viewState.submitEvent.value = Unit
            }
            .launchIn(viewModelScope)
    }

    private fun handleResultsReady(action: SearchAction.OnQueryTextChanged) {
        viewState.queryText.postValue(action.text)
        // Blank text includes whitespace only, so "  " returns to the home phase and sets
        // emptyState to false.
        if(action.text.isBlank()) {
            startNewHome()
            viewState.phase.postValue(SearchPhase.INITIAL)
        }
        viewState.emptyState.postValue(!action.text.isBlank())
    }

    private fun handleReset() {
        // Phase is reset before tracking because trackCurrentQuery only sends the access event in
        // INITIAL.
        phase = SearchPhase.INITIAL
        trackCurrentQuery()
    }

    private fun markResultsPhase() {
        // While phase is RESULT, Cancel and Close stop sending access events until handleReset
        // runs.
        phase = SearchPhase.RESULT
        homeRemoved = true
    }

    /** The results' screen removed the search home: the new one starts on the submit too (the first home took it). */
    private fun startNewHome() {
        // The submit event is re-triggered only if the results screen had removed the home and a
        // submit value was set earlier.
        if (homeRemoved && viewState.submitEvent.value != null) viewState.submitEvent.call()
        homeRemoved = false
    }

    private fun trackCurrentQuery() {
        if (phase == SearchPhase.INITIAL) {
            // Nothing is sent until a request has been stored; the same stored request is resent
            // on every later INITIAL trigger.
            currentRequest?.let {
                searchEventsRouter.sendSearchAccessed(it.categoriesAvailable, it.searchAccessPoint, hasSentIntention)
                hasSentIntention = true
            }
        }
    }

    private fun trackResults(action: SearchAction.OnSearchInputFocus) {
        // Losing focus sends no event and leaves the first-tracking flag unchanged.
        if(action.hasFocus) {
            searchEventsRouter.sendTermSearched(action.searchContext, action.term, firstTrackingPending)
            firstTrackingPending = false
        }
    }

    private fun updateRequest(request: SearchAccessPointInfo) {
        this.currentRequest = request
        trackCurrentQuery()
    }

    override fun dispatchViewAction(viewAction: SearchAction) = when (viewAction) {
        is SearchAction.Query -> handleSuggestionsLoaded(viewAction)
        is SearchAction.ClearQuery -> resetResults()
        is SearchAction.OnQueryTextChanged -> handleResultsReady(viewAction)
        is SearchAction.Refresh -> emitIdleEffect()
        is SearchAction.UpdateSearchQuery -> updateSearchQuery(viewAction.searchQuery)
        is SearchAction.OnWordSelected -> handleWordSelected(viewAction)
        is SearchAction.Cancel -> {
            // These branches use value rather than postValue, which LiveData only allows on the
            // main thread.
            viewState.loading.value = false
            trackCurrentQuery()
        }
        is SearchAction.SetAndSendViewScreenEventSharedAction -> updateRequest(viewAction.viewSearchScreenEvent)
        is SearchAction.OnSearchInputFocus -> {
            trackResults(viewAction)
            // The loading flag mirrors the input focus: true on gaining focus, false on losing it.
            viewState.loading.value = viewAction.hasFocus
        }
        is SearchAction.Open -> clearSearchText()
        is SearchAction.Dismiss -> markResultsPhase()
        is SearchAction.Close -> {
            handleReset()
        }
    }.asExhaustive()

    private fun updateSearchQuery(searchQuery: SearchQuery?) {
        viewModelScope.launch {
            // A null query still builds the experiment, with a null context.
            val experiment = searchExperimentEnvironmentProvider.build(searchQuery?.searchContext)
            val shouldRedirectTabByVariant = experiment.resultExperimentConfig.redirectTab
            viewState.loadingIndicator.postValue(true)
            // For a null query, null is posted to updatedQuery after the loading indicator is
            // turned on.
            if(searchQuery == null) viewState.updatedQuery.postValue(null)
            else {
                val address = addressState
                val sessionId = newSessionId()
                // The variant flag replaces the query's redirectTab for this check, so a true
                // variant always forces a redirect.
                val shouldRedirectTab = shouldRedirectTab(searchQuery.copy(redirectTab = shouldRedirectTabByVariant))
                // resolveTab keeps the forced result type only when the query has no intention.
                // For example, with the variant off and no intention, the tab is MERCHANT; with a
                // Dish intention, it is CATALOG_ITEM whatever the variant.
                val tab = resolveTab(
                    searchQuery = searchQuery.copy(
                        resultType = if (shouldRedirectTabByVariant) SearchTargetType.CATALOG_ITEM else SearchTargetType.MERCHANT
                    )
                )
                val query = searchQuery.copy(
                    searchId = sessionId,
                    address = address,
                    redirectTab = shouldRedirectTab,
                    resultType = tab
                )
                viewState.updatedQuery.postValue(query)
            }
        }
    }

    private fun handleWordSelected(action: SearchAction.OnWordSelected) {
        viewModelScope.launch {
            val searchQuery = action.searchQuery
            // Unlike updateSearchQuery, the query's own redirectTab and resultType are used, and a
            // null query posts null to both streams.
            val query = searchQuery?.let {
                val address = addressState
                val sessionId = newSessionId()
                val shouldRedirectTab = shouldRedirectTab(it)
                it.copy(
                    searchId = sessionId,
                    address = address,
                    redirectTab = shouldRedirectTab,
                    resultType = resolveTab(it)
                )
            }

            viewState.selectedQuery.postValue(query)
            viewState.updatedQuery.postValue(query)
            viewState.loadingIndicator.postValue(true)
        }
    }

    // Redirects for intentions, for suggestions with a typed intention when the remote flag is on,
    // or when the query already asks for it.
    private suspend fun shouldRedirectTab(it: SearchQuery?): Boolean {
        // A null query yields false. Because of short-circuiting, the remote flag is fetched only
        // for a SUGGESTION with a typed intention when the first check failed.
        var wordByWord = it?.searchMethod == SearchResultType.INTENTION
        wordByWord = wordByWord
                || (it?.searchMethod == SearchResultType.SUGGESTION && it.intention?.type != null && searchConfigService.getFallbackFlag())
        wordByWord = wordByWord || it?.redirectTab == true
        return wordByWord
    }

    private fun resolveTab(searchQuery: SearchQuery?) = searchQuery?.let {
        // An explicit result type wins only when there is no intention. A null query falls through
        // to the elvis and gives MERCHANT.
        if(it.intention == null && it.resultType != null) {
            it.resultType
        } else {
            resolveTabForIntention(it.intention)
        }
    } ?: resolveTabForIntention(searchQuery?.intention)

    private fun resolveTabForIntention(intention: SearchIntention?) = when(intention?.type) {
        // Any other intention type, or a null intention, maps to MERCHANT.
        IntentionType.Dish, IntentionType.MarketItem -> SearchTargetType.CATALOG_ITEM
        else -> SearchTargetType.MERCHANT
    }

    private fun handleSuggestionsLoaded(action: SearchAction.Query) {
        // For a selected suggestion or intention, the effect carries the query text. Every Query
        // action moves the view state phase to RESULT, but leaves the private phase field
        // unchanged.
        if (action.query.searchMethod != SearchResultType.TERM) {
            viewState.effects.postValue(SearchViewState.Effect.OnSearchFromSelection(action.query.text))
        }
        viewState.phase.postValue(SearchPhase.RESULT)
    }

    private fun emitIdleEffect() {
        viewState.effects.postValue(SearchViewState.Effect.Idle)
    }

    private fun clearSearchText() {
        viewState.clearTextEvent.value = Unit
    }

    private fun resetResults() {
        startNewHome()
        viewState.phase.postValue(SearchPhase.INITIAL)
    }

    /**
     * Each built query gets a fresh random searchId, so two submissions of the same text never
     * share an id.
     */
    private fun newSessionId(): String = UUID.randomUUID().toString()

    class Factory(private val viewModel: SearchViewModel) : ViewModelProvider.Factory {
        // The same instance it was constructed with is returned for any requested class, through
        // an unchecked cast.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}
