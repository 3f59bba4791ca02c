/*
 * Runs a search screen. A query from a search click, a deep link, a picked suggestion or a retry
 * goes into selectedOption. searchResult turns each query into a repository search, saves the term
 * to history, reports success or error to analytics and passes the resource on. User gestures
 * become one-shot Action values on action for the view to consume. A forever-observed mediator
 * logs one screen-view event per resume, built from a single read of the suggestions. Search
 * results are reported only once searchType has been set, because both result callbacks skip
 * reporting while it is null.
 */
package br.com.miretec.search.view.viewmodel

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.events.SearchEventsUseCases
import br.com.miretec.core.events.SearchResult
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.menu.SearchResultMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.search.adapter.SearchResultPagerAdapter
import br.com.miretec.search.business.SearchRepository
import br.com.miretec.search.business.SearchResultType
import br.com.miretec.search.business.SearchType
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

open class SearchViewModel @Inject constructor(
    internal val sessionRepository: SessionRepository,
    internal val searchRepository: SearchRepository,
    internal val searchEventsUseCases: SearchEventsUseCases,
    private val mibeMexUseCases: MibeMexUseCases,
    private val commonErrorLogger: CommonErrorLogger
) : ViewModel(), LifecycleObserver {

    /**
     * One-shot commands for the view. ShowDishCard and ShowRestaurantCard carry the requestId of
     * the latest search, so the view can tie a click to that search.
     */
    sealed class Action {
        object OnCancelClick : Action()
        object ShowSuggestRestaurant : Action()
        class ShowDishCard(
            val searchMenuItem: SearchResultMenuItemEntity,
            val restaurant: RestaurantEntity,
            val requestId: String?,
            val position: Int,
            val bagOrigin: BagOrigin
        ) : Action()

        class ShowRestaurantCard(
            val restaurantEntity: RestaurantEntity,
            val requestId: String?,
            val position: Int,
            val restaurantOrigin: RestaurantOrigin.Search,
            val bagOrigin: BagOrigin
        ) : Action()

        class OnSearchOptionSelected(val suggestion: SearchSuggestion) : Action()
        class ShowSeeMore(val searchType: SearchResultType, val size: Int) : Action()
    }

    /**
     * Overwritten by every emitted search resource, so it always holds the id of the most recent
     * result.
     */
    internal var requestId: String? = null
    private var searchType: SearchType? = null

    open val action = SingleLiveEvent<Action>()

    internal val suggestions = searchRepository.getSearchSuggestions()
    private val selectedOption = MutableLiveData<String>()
    /**
     * switchMap drops the previous search source on each new query. A null or blank query maps to
     * an empty MutableLiveData that never emits. The history save and the analytics calls run only
     * while something observes searchResult.
     */
    open val searchResult: LiveData<Resource<List<SearchModel>>> =
        Transformations.switchMap(selectedOption) { query ->
            if (query.isNullOrBlank()) MutableLiveData()
            else {
                sessionRepository.saveSearchTermOnHistory(query)
                return@switchMap Transformations.map(searchRepository.searchRestaurantsWithQuery(query)) {
                    requestId = it.requestId

                    // A loading resource is neither success nor error, so it passes through
                    // without reporting anything.
                    if (it.isSuccess) {
                        onSearchResultSuccess(it.requestId, it.data, query)
                    }

                    if (it.isError) {
                        onSearchResultError(it.requestId, query, it.message)
                    }

                    // The resource is emitted unchanged, so the map only adds side effects.
                    it
                }
            }
        }

    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> {}
    /**
     * Each resume bumps pendingEventView, which re-attaches suggestions. The inner handler removes
     * itself after the first value, so each resume yields at most one view event. suggestions is
     * removed before it is added again because MediatorLiveData throws when the same source is
     * added with a different observer.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(pendingEventView) {
            removeSource(suggestions)
            addSource(suggestions) { result ->
                removeSource(suggestions)

                // A list with 2 history entries and 3 others gives viewSearchScreen(2, 3). A null
                // list gives (0, 0).
                val searchHistory = result?.filter { it.isFromSearchHistory }?.size ?: 0
                val suggestionList = result?.filter { !it.isFromSearchHistory }?.size ?: 0

                searchEventsUseCases.viewSearchScreen(searchHistory, suggestionList)
            }
        }
    }

    init {
        // A no-op forever observer keeps the mediator active, so its sources get subscribed
        // without any lifecycle owner.
        eventView.observeForever(eventViewObserver)
    }

    open fun suggestions(): LiveData<List<SearchSuggestion>> {
        return suggestions
    }

    fun onResume() {
        // The counter starts from null as 1 and rises on each resume, so every call pushes a fresh
        // value.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun onDeepLinkQueryReceived(query: String) {
        selectedOption.value = query
        searchType = SearchType.TERM
    }

    fun onSearchClick(text: String) {
        // The type is set before the query. The result callbacks read searchType when the result
        // arrives.
        searchType = SearchType.TERM
        selectedOption.value = text
    }

    fun onSearchOptionSelected(suggestion: SearchSuggestion) {
        searchType = if (suggestion.isFromSearchHistory) {
            SearchType.HISTORIC
        } else {
            SearchType.SUGGESTION
        }

        selectedOption.value = suggestion.text
        // The view receives the chosen suggestion after the search has already been started.
        action.value = Action.OnSearchOptionSelected(suggestion)
    }

    fun onSearchDishClick(searchModel: SearchModel, position: Int) {
        action.value = Action.ShowDishCard(
            searchModel.searchResultMenuItemEntity,
            searchModel.restaurantEntity,
            requestId,
            position,
            BagOrigin(BagOriginListType.SEARCH, BagOrigin.nameForSearchDish())
        )
    }

    fun onSearchRestaurantClick(restaurantEntity: RestaurantEntity, position: Int) {
        val bagOriginListType = BagOrigin(BagOriginListType.SEARCH, BagOrigin.nameForSearchRestaurant())
        val restaurantOrigin = RestaurantOrigin.Search(RestaurantOrigin.nameForSearchRestaurant())

        // The click is logged before the navigation action is emitted.
        mibeMexUseCases.eventClickRestaurant(
            restaurantEntity, AccessPoint.Search, restaurantOrigin
        )

        action.value = Action.ShowRestaurantCard(
            restaurantEntity,
            requestId,
            position,
            restaurantOrigin,
            bagOriginListType
        )
    }

    fun onSuggestRestaurantClick() {
        action.value = Action.ShowSuggestRestaurant
    }

    fun onTryAgainClick() {
        // Setting the same value again re-triggers switchMap, which repeats the search and saves
        // the term to history again. With no earlier query the value is null and nothing is
        // searched.
        val query = selectedOption.value
        selectedOption.value = query
    }

    internal fun onSearchResultSuccess(
        requestId: String?,
        searchList: List<SearchModel>?,
        query: String
    ) {
        val type = searchType

        // Reporting needs an id, a list and a known search type. If any of them is null the event
        // is dropped silently.
        if (requestId != null && searchList != null && type != null) {
            searchEventsUseCases.callbackSearch(
                requestId,
                searchList,
                type,
                query,
                SearchResult.Success
            )
        }
    }

    internal fun onSearchResultError(requestId: String?, query: String, message: String?) {
        val type = searchType

        // An error is reported with an empty list and the error message. The log call below runs
        // even when the callback is skipped.
        if (requestId != null && type != null) {
            searchEventsUseCases.callbackSearch(
                requestId,
                emptyList(),
                type,
                query,
                SearchResult.Error(message)
            )
        }

        commonErrorLogger.logError(AppCommonErrorLogger.SearchLogger.SearchResult(message))
    }

    fun onCancelClick() {
        action.value = Action.OnCancelClick
    }

    /**
     * Tab clicks only produce an analytics event and do not change any state here.
     */
    fun onTabSelected(content: SearchResultPagerAdapter.Content) {
        searchEventsUseCases.clickSearchTab(content)
    }
}
