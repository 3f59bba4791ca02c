/*
 * Tracks the Favorites screen for the view: it exposes the session's favorite restaurants, emits
 * one-shot actions when a restaurant is clicked, and reports analytics events. Each onResume arms
 * a forever-observed MediatorLiveData that waits for the next restaurants emission and logs one
 * favorites-view event with the list size.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

/**
 * View model of Favorites screen.
 *
 * @property sessionRepository The [SessionRepository] class, injected by DI.
 * @property mibeMexUseCases The [MibeMexUseCases] class, injected by DI
 */
open class FavoritesViewModel @Inject constructor(
    sessionRepository: SessionRepository,
    val mibeMexUseCases: MibeMexUseCases,
    meEventsUseCases: MeEventsUseCases
) : ViewModel() {

    /**
     * Commands for the view; OpenRestaurantCard carries the clicked favorite and its list
     * position.
     */
    sealed class Action {
        class OpenRestaurantCard(val restaurant: RestaurantFavorite, val position: Int) : Action()
    }

    private val action = SingleLiveEvent<Action>()
    open val restaurants: LiveData<List<RestaurantFavorite>> = sessionRepository.favoriteRestaurants()

    private val pendingEventView = MutableLiveData<Int>()
    private val eventViewObserver = Observer<Unit> { /* Just to keep the view active forever */ }
    private val eventView: MediatorLiveData<Unit>

    init {
        // This mediator is observed forever, so its sources stay active while no screen observes
        // restaurants; onCleared detaches it.
        eventView = MediatorLiveData<Unit>().apply {
            addSource(pendingEventView) {
                // MediatorLiveData rejects adding the same source again with a new observer, and
                // this also drops a wait left over from an earlier resume that has not fired yet.
                removeSource(restaurants)
                addSource(restaurants) { list ->
                    removeSource(restaurants)
                    // A null list is reported as a count of 0.
                    meEventsUseCases.viewFavorites(list?.size ?: 0)
                }
            }
        }.also { it.observeForever(eventViewObserver) }
    }

    override fun onCleared() {
        super.onCleared()
        eventView.removeObserver(eventViewObserver)
    }

    fun onResume() {
        // Each resume stores the next counter value (1, then 2, and so on), which triggers the
        // pendingEventView source in the mediator.
        pendingEventView.value = (pendingEventView.value ?: 0) + 1
    }

    fun onRestaurantClick(restaurant: RestaurantFavorite, position: Int) {
        // The view gets the open action first, then the click is logged with Favorite as both
        // access point and origin.
        action.value = Action.OpenRestaurantCard(restaurant, position)
        mibeMexUseCases.eventClickRestaurant(
            restaurant.toRestaurantEntity(),
            AccessPoint.Favorite,
            RestaurantOrigin.Favorite
        )
    }

    fun action() = action

}
