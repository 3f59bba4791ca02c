/*
 * Backs the "see more" results list. It exposes the search results held by the repository and
 * turns dish and restaurant taps into one-shot actions for the host. Restaurant taps are also
 * logged as click events before the action is emitted. The result type and size are kept in
 * LiveData that the host sets through the two setters.
 */
package br.com.miretec.search.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.search.business.SearchRepository
import br.com.miretec.search.business.SearchResultType
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class SeeMoreFragmentViewModel @Inject constructor(
    searchRepository: SearchRepository,
    private val mibeMexUseCases: MibeMexUseCases
) : ViewModel() {
    sealed class Action {
        class OnSearchDishClick(
            val searchModel: SearchModel,
            val position: Int
        ) : Action()

        class OnSearchRestaurantClick(
            val restaurantEntity: RestaurantEntity,
            val position: Int
        ) : Action()
    }

    /**
     * Taken once from the repository at construction, so it reflects whatever search results the
     * repository currently holds.
     */
    internal val searchModelList = searchRepository.getSearchResults()
    internal val action = SingleLiveEvent<Action>()
    private val searchResultType = MutableLiveData<SearchResultType>()
    private val size = MutableLiveData<Int>()

    fun onSearchDishClick(searchModel: SearchModel, position: Int) {
        action.value = Action.OnSearchDishClick(searchModel, position)
    }

    fun onSearchRestaurantClick(restaurantEntity: RestaurantEntity, position: Int) {
        // Uses the see-more origin name, which keeps these clicks apart from taps on the main
        // search screen.
        val restaurantOrigin = RestaurantOrigin.Search(RestaurantOrigin.nameForSearchSeeMoreRestaurant())

        // The event is logged first, then the host is told to open the restaurant.
        mibeMexUseCases.eventClickRestaurant(
            restaurantEntity, AccessPoint.Search, restaurantOrigin
        )

        action.value = Action.OnSearchRestaurantClick(restaurantEntity, position)
    }

    fun setSearchResultType(type: SearchResultType) {
        this.searchResultType.value = type
    }

    fun setSize(size: Int) {
        this.size.value = size
    }
}
