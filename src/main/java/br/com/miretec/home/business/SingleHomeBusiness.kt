/*
 * Contract for loading home content as an observable Resource from login state, optional location
 * or coordinates, page, filters, scheduling date and any content already loaded.
 */
package br.com.miretec.home.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.data.SingleHomeContent

interface SingleHomeBusiness {
    fun getHomeContent(
        isLogged: Boolean,
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        page: Int,
        selectedFilters: SelectedFilters,
        orderSchedulingDate: OrderSchedulingDate,
        currentHomeContent: SingleHomeContent?,
        ralreMex: String
    ): LiveData<Resource<SingleHomeContent>>
}
