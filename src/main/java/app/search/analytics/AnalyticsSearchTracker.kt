/*
 * Turns search screen callbacks into analytics events sent through AnalyticsTracker, and search
 * failures into reports sent through ErrorReporter. Event methods build a view-query event, turn
 * enum values into string labels through private helpers, and choose which providers receive it;
 * most events go to FASTER alone. Error methods pair a SearchState with one of the ErrorCode
 * objects and derive a domain and a description from the state. The constructor's viewReferenceId
 * tags the click, term and tab events, while the home and result callbacks take their own.
 */
package app.search.analytics

import app.analytics.events6.ClickTextsearchSuggestionEvent
import app.analytics.events6.ViewSearchScreen
import app.di.monitoring.ErrorCode
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel.NetworkError as DetailedError
import errors.ErrorModel
import app.ui.asExhaustive
import app.ui.model.joinIds
import app.viewquery.CallbackDynamicSearchHome as CallbackDynamicSearchHomeEvent
import app.viewquery.CallbackDynamicSearchResult as CallbackDynamicSearchResultEvent
import app.viewquery.ClickSearch as ClickSearchEvent
import app.viewquery.ClickSearchTab as ClickSearchTabEvent
import app.viewquery.SearchAction as SearchActionEvent
import app.viewquery.ViewQueryInput
import br.com.miretec.core.events.helpers.DayPeriodAttribute
import br.com.miretec.search.domain.model.IntentionType
import tracking.EntryPoint
import search.model.SearchHomeModel
import search.model2.SearchResultModel
import search.model2.SearchState
import search.model2.SearchTargetType
import analytics11.AnalyticsTracker
import analytics11.ProviderType

/**
 * backendEventsUseCases receives every error and warning report; viewReferenceId tags the events
 * built from term, card, item and tab callbacks.
 */
class AnalyticsSearchTracker(
    private val analytics: AnalyticsTracker,
    private val backendEventsUseCases: ErrorReporter,
    private val viewReferenceId: String
) : SearchTracker {

    /**
     * Builds the one-line error text for result events from the state's kind; a network failure
     * prefers the NetworkError description and falls back to the error's message, and a null state
     * gives "[Generic Error]".
     */
    private fun describeError(state: SearchState?): String {
        return when (state) {
            is SearchState.NetworkError -> "[Network Error] ${(state.error as? ErrorModel.NetworkError)?.errorDescription ?: state.error.message}"
            SearchState.Loading -> "[Address Error] Missing session address"
            SearchState.Empty -> "[Required Fields Error] Missing required fields to fetch home"
            SearchState.Idle -> "[EnvVar] API disabled by EnvVar"
            SearchState.EmptyResult -> "[Empty Result Error] Results should not be empty"
            null -> "[Generic Error]"
        }
    }

    /**
     * Splits the state into a domain and a description for the error report, and here the state
     * cannot be null. A network error that is a NetworkError keeps its own errorDomain, so a
     * domain set on the error replaces "[Network Error]".
     */
    private fun logSearchError(type: ErrorCode, state: SearchState, additionalInfo: String?) {
        val domain: String?
        val description: String?
        when (state) {
            SearchState.Loading -> {
                domain = "[Address Error]"
                description = "Missing session address"
            }
            is SearchState.NetworkError -> {
                domain = (state.error as? DetailedError)?.errorDomain ?: "[Network Error]"
                description = (state.error as? DetailedError)?.errorDescription ?: state.error.message
            }
            is SearchState.Idle -> {
                domain = "[EnvVar]"
                description = "API disabled by EnvVar"
            }
            is SearchState.Empty -> {
                domain = "[Required Fields Error]"
                description = "Missing required fields to fetch home"
            }
            is SearchState.EmptyResult -> {
                domain = "[Empty Result Error]"
                description = "Results should not be empty"
            }
        }.asExhaustive()

        // additionalInfo goes into the string template as is, so a null value is reported as
        // "SEARCH-ID = null".
        backendEventsUseCases.appErrorReport(type, domain, description, extra = "SEARCH-ID = $additionalInfo")
    }

    private fun logWarning(type: ErrorCode, additionalInfo: String?) {
        // Warnings carry no domain or description; the caller's text is passed as the extra field
        // without change.
        backendEventsUseCases.appErrorReport(type, null, null, ErrorSeverity.WARNING, additionalInfo)
    }

    private fun getIntention(intention: IntentionType): String {
        return when (intention) {
            IntentionType.Restaurant -> "restaurant"
            // Market and Grocery share the label "grocery"; Custom intentions send their own
            // customValue.
            IntentionType.Market, IntentionType.Grocery -> "grocery"
            IntentionType.Dish -> "restaurantDish"
            IntentionType.MarketItem -> "groceryItem"
            IntentionType.Pharmacy -> "Pharmacy"
            IntentionType.PetStore -> "PetStore"
            IntentionType.LiquorStore -> "LiquorStore"
            IntentionType.All -> "searchAll"
            IntentionType.Empty -> "empty"
            is IntentionType.Custom -> intention.customValue
        }
    }

    private fun getType(type: SearchTargetType): String? {
        return when (type) {
            SearchTargetType.MERCHANT -> "merchant"
            SearchTargetType.CATALOG_ITEM -> "item"
            else -> null
        }
    }

    private fun getSearchTab(tab: SearchTargetType): String? {
        return when (tab) {
            SearchTargetType.MERCHANT -> "merchant"
            SearchTargetType.CATALOG_ITEM -> "item"
            // Only the tab mapping knows the mixed tab, which it sends as "hybrid".
            SearchTargetType.MERCHANT_WITH_ITEMS -> "hybrid"
            else -> null
        }
    }

    override fun sendHomeResults(
        pageId: String?,
        title: String?,
        isSucceeded: Boolean,
        home: SearchHomeModel?,
        viewReferenceId: String,
        errors: SearchState?,
        duration: Number?,
        extra: String?
    ) {
        // The parameter viewReferenceId shadows the constructor field, so this event carries the
        // caller's value. sectionsId stays null when home or its sections are null.
        val sectionsId = home?.sections?.joinIds()
        // Error text is attached only on failure; a failed call with no state still yields
        // "[Generic Error]".
        val errorMessage = if (!isSucceeded) {
            describeError(errors)
        } else {
            null
        }
        val event = CallbackDynamicSearchHomeEvent(viewReferenceId, duration, isSucceeded, errorMessage, extra, sectionsId, pageId, title)

        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendSearchResults(
        pageId: String?,
        title: String?,
        isSucceeded: Boolean,
        result: SearchResultModel?,
        viewReferenceId: String,
        errors: SearchState?,
        duration: Number?,
        extra: String?,
        tabType: String?
    ) {
        val sectionsId = result?.sections?.joinIds()
        val errorMessage = if (!isSucceeded) {
            describeError(errors)
        } else {
            null
        }

        // tabType is sent as contentSearchId, and extra is sent as fallbackSignals.
        val event = CallbackDynamicSearchResultEvent(
            viewReferenceId = viewReferenceId,
            loadTime = duration,
            succeed = isSucceeded,
            errors = errorMessage,
            fallbackSignals = extra,
            sectionIdsLoaded = sectionsId,
            pageId = pageId,
            pageTitle = title,
            contentSearchId = tabType
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendTermSearched(header: String?, term: String, firstOpening: Boolean) {
        // A missing header is reported as "global", the same default that the card, item and tab
        // events use.
        val event = ViewQueryInput(viewReferenceId, header ?: "global", term, firstOpening)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendCardClick(term: String, method: String, cardId: String, sectionId: String, searchId: String, tabType: String?) {
        val event = SearchActionEvent(term, method, cardId, sectionId, searchId, viewReferenceId, tabType ?: "global")
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendItemClick(
        position: Int?,
        catalogItemCarouselPosition: Int?,
        type: SearchTargetType?,
        merchantId: String?,
        catalogItemId: String?,
        contentSearchId: String?,
        searchTerm: String?,
        tab: SearchTargetType?,
        searchContext: String?
    ) {
        // Target types become labels through getType and getSearchTab, so an unmapped type leaves
        // clickType or tab null, while a null context defaults to "global".
        val event = ClickSearchEvent(
            position = position,
            carrouselPosition = catalogItemCarouselPosition,
            clickType = type?.let { getType(it) },
            frnUuid = merchantId,
            catalogItemId = catalogItemId,
            contentSearchId = contentSearchId,
            searchTerm = searchTerm,
            tab = tab?.let { getSearchTab(it) },
            viewReferenceId = viewReferenceId,
            context = searchContext ?: "global"
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendSearchHomeError(error: SearchState, extra: String) {
        // Home failures are filed under SearchHomeLogType and result failures under
        // SearchResultsLogType, both through logSearchError.
        logSearchError(SearchHomeLogType, error, extra)
    }

    override fun sendSearchHomeInvalidParams(extra: String) {
        logWarning(SearchHomeInvalidParamsLogType, extra)
    }

    override fun sendSearchResultsInvalidParams(extra: String) {
        logWarning(SearchResultsInvalidParamsLogType, extra)
    }

    override fun sendSearchResultsBBXEvent(error: SearchState, extra: String?) {
        logSearchError(SearchResultsLogType, error, extra)
    }

    override fun sendSearchAccessed(
        categoriesAvailable: Int?,
        searchAccessPoint: EntryPoint,
        eventAlreadySended: Boolean
    ) {
        val eventToSend = ViewSearchScreen(0, 0, categoriesAvailable, searchAccessPoint.key, DayPeriodAttribute.getPeriodAttribute())

        // FASTER always gets the screen view, and AMPLITUDE is added only when eventAlreadySended
        // is false, so a call with true sends to FASTER alone. The event is flushed right away.
        val providerList = mutableListOf(ProviderType.FASTER)
        if (!eventAlreadySended) {
            providerList.add(ProviderType.AMPLITUDE)
        }
        analytics.sendEvent(eventToSend, providerList, flush = true)
    }

    override fun sendTabOpened(searchTab: SearchTargetType, searchId: String, tabType: String?) {
        // Only CATALOG_ITEM maps to ITEM; every other target, MERCHANT_WITH_ITEMS included, is
        // reported as MERCHANT.
        val tab = if (searchTab == SearchTargetType.CATALOG_ITEM) ClickSearchTabEvent.SearchTab.ITEM else ClickSearchTabEvent.SearchTab.MERCHANT
        val event = ClickSearchTabEvent(tab, searchId, viewReferenceId, tabType ?: "global")
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun sendIntentionSelected(intentionType: IntentionType, intentionText: String, hasOffSearch: Boolean) {
        val event = ClickTextsearchSuggestionEvent(getIntention(intentionType), hasOffSearch, intentionText)
        // Suggestion clicks go to AMPLITUDE as well as FASTER, unlike the click, tab and result
        // events, which go to FASTER only.
        analytics.sendEvent(event, listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }
}
