/*
 * Declares how the pre-home restaurant list is requested. The result arrives through the returned
 * LiveData.
 */
package br.com.miretec.prehome.view.business

import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.prehome.view.data.RestaurantPreHomeContent

interface RestaurantListPreHomeBusiness {

    /**
     * Location id and coordinates are all nullable. listSize caps how many restaurants the shown
     * implementation keeps.
     */
    fun getRestaurantListPreHome(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        listSize: Int
    ): MediatorLiveData<Resource<RestaurantPreHomeContent>>

}
