/*
 * Forwards a tap on a restaurant in the pre-home list to PreHomeEventsUseCases as a click event,
 * always tagged with the PreHome access point and carrying the sort filter that was active.
 */
package br.com.miretec.prehome.view.viewmodel

import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.PreHomeEventsUseCases
import br.com.miretec.core.model.SortFilter
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel

import javax.inject.Inject

class RestaurantListPreHomeViewModel @Inject constructor(
    private val preHomeEventsUseCases: PreHomeEventsUseCases
) : ViewModel() {

    fun onRestaurantClick(restaurant: RestaurantPreHomeModel, sortFilter: SortFilter) {
        preHomeEventsUseCases.eventClickRestaurant(restaurant, AccessPoint.PreHome, sortFilter)
    }
}
