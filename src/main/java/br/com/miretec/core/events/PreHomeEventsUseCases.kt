/*
 * Declares the pre-home screen events: viewing its restaurant list or its search, and clicking a
 * restaurant under the active sort filter.
 */
package br.com.miretec.core.events

import br.com.miretec.core.model.SortFilter
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel

interface PreHomeEventsUseCases {
    fun eventViewPreHomeWithRestaurants(sortFilter: SortFilter?, listSize: Int)
    fun eventClickRestaurant(restaurant: RestaurantPreHomeModel, accessPoint: AccessPoint?, sortFilter: SortFilter?)
    fun eventViewPreHomeWithSearch()
}
