/*
 * Turns search-screen activity into analytics events: each public method fills an EventParams with
 * attributes and passes it to Analytics.sendEvent together with the providers that should receive
 * it. callbackSearch does the most work. It derives result counts from the SearchModel list, maps
 * the SearchType to a label and adds address data read synchronously from SessionManager. The
 * event names, attribute keys and values all live in the companion object, so editing a string
 * there changes what the providers receive.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.model.SearchModel
import br.com.miretec.search.adapter.SearchResultPagerAdapter
import br.com.miretec.search.business.SearchType

import javax.inject.Inject

class AppSearchEventsUseCases @Inject constructor(
    private val sessionManager: SessionManager,
    private val analytics: Analytics
) : SearchEventsUseCases {

    /**
     * Reports how many history and suggestion entries were available when the search screen
     * opened. Both counts are sent as given, so zero is a normal value.
     */
    override fun viewSearchScreen(historyQuantity: Int, suggestionQuantity: Int) {
        val eventParams = EventParams(addDefaultAttributes = true).apply {
            put(ATTRIBUTE_HISTORY_AVAILABLE, historyQuantity)
            put(ATTRIBUTE_SUGGESTION_AVAILABLE, suggestionQuantity)
        }

        analytics.sendEvent(
            EVENT_VIEW_SEARCH_SCREEN, eventParams, listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * All counts come from one list. For example, 5 results with 3 of type "RESTAURANT" (one
     * closed) and 2 of type "DISH" (none closed) give Total 5, Restaurant 3, Dish 2, Open
     * Restaurant 2 and Open Dish 2. A result with any other type counts only toward the total.
     */
    override fun callbackSearch(
        requestId: String,
        list: List<SearchModel>,
        searchType: SearchType,
        term: String,
        result: SearchResult
    ) {
        val eventParams = EventParams(addDefaultAttributes = true, version = 1)

        // The type is matched by exact, case-sensitive string comparison.
        val restaurantResultList = list.filter { it.searchEntity.type == "RESTAURANT" }
        val dishResultList = list.filter { it.searchEntity.type == "DISH" }

        eventParams.apply {
            put(ATTRIBUTE_TOTAL_RESULTS, list.size)
            put(ATTRIBUTE_RESTAURANT_RESULTS, restaurantResultList.size)
            put(ATTRIBUTE_DISH_RESULTS, dishResultList.size)
            // The open counts check isClosed on the restaurant attached to each result. A dish
            // whose restaurant is closed is therefore not counted as open.
            put(ATTRIBUTE_OPEN_RESTAURANT_RESULTS, restaurantResultList.filter { !it.restaurantEntity.isClosed }.size)
            put(ATTRIBUTE_OPEN_DISH_RESULTS, dishResultList.filter { !it.restaurantEntity.isClosed }.size)
            put(ATTRIBUTE_CONTENT_SEARCH_ID, requestId)
            put(ATTRIBUTE_SEARCH_TERM, term)
            put(ATTRIBUTE_SEARCH_METHOD, getSearchTypeValue(searchType))
            put(ATTRIBUTE_DID_SUCCEED, result.value)
        }

        // The address is read from the session when this callback runs, after the search
        // attributes are in place. It reflects the session at send time, not when the search was
        // issued.
        eventParams.fillAddressInfo(sessionManager.addressSync)

        analytics.sendEvent(
            EVENT_CALLBACK_SEARCH,
            eventParams,
            listOf(
                AppAnalytics.Providers.AMPLITUDE,
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * The when is an expression with no else branch, so it must cover every Content case. A new
     * Content subtype will not compile until it gets an event name here. This event carries only
     * version 1 params and goes to two providers.
     */
    override fun clickSearchTab(content: SearchResultPagerAdapter.Content) {
        val eventName = when (content) {
            is SearchResultPagerAdapter.Content.Dish -> EVENT_CLICK_DISH_TAB
            is SearchResultPagerAdapter.Content.Restaurant -> EVENT_CLICK_RESTAURANT_TAB
        }

        analytics.sendEvent(
            eventName,
            EventParams(version = 1),
            listOf(
                AppAnalytics.Providers.FASTER,
                AppAnalytics.Providers.APPTIMIZE
            )
        )
    }

    /**
     * Supplies the Search Method label. Adding a SearchType value needs a branch here, because
     * this expression has no else.
     */
    private fun getSearchTypeValue(searchType: SearchType): String = when (searchType) {
        SearchType.TERM -> VALUE_TERM
        SearchType.HISTORIC -> VALUE_HISTORIC
        SearchType.SUGGESTION -> VALUE_SUGGESTION
    }

    /**
     * Every constant here is private, so only this class uses these strings.
     */
    internal companion object {
        private const val EVENT_VIEW_SEARCH_SCREEN = "View Search Screen"
        private const val EVENT_CALLBACK_SEARCH = "Callback Search"
        private const val EVENT_CLICK_RESTAURANT_TAB = "Click Restaurant Tab"
        private const val EVENT_CLICK_DISH_TAB = "Click Dish Tab"


        private const val ATTRIBUTE_HISTORY_AVAILABLE = "History Available"
        private const val ATTRIBUTE_SUGGESTION_AVAILABLE = "Suggestion Available"
        private const val ATTRIBUTE_TOTAL_RESULTS = "Total Results"
        private const val ATTRIBUTE_RESTAURANT_RESULTS = "Restaurant Results"
        private const val ATTRIBUTE_DISH_RESULTS = "Dish Results"
        private const val ATTRIBUTE_OPEN_RESTAURANT_RESULTS = "Open Restaurant Results"
        private const val ATTRIBUTE_OPEN_DISH_RESULTS = "Open Dish Results"
        private const val ATTRIBUTE_CONTENT_SEARCH_ID = "Content Search ID"
        private const val ATTRIBUTE_SEARCH_TERM = "Search Term"
        private const val ATTRIBUTE_SEARCH_METHOD = "Search Method"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"

        private const val VALUE_TERM = "Term"
        private const val VALUE_HISTORIC = "Historic"
        private const val VALUE_SUGGESTION = "Suggestion"
    }
}
