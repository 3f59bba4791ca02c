/*
 * Declares the contract for loading a discovery's list content together with its filter and sort
 * options, delivered as one Pair inside a Resource LiveData.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.home.data.SelectedFilters

import kotlin.Pair

interface DiscoveryDetailsBusiness {

    /**
     * A non-null filterAndSort lets AppDiscoveryDetailsBusiness use it as given instead of
     * fetching the options.
     */
    fun getDiscoveryListContent(
        discoveryId: String,
        discoveryContentType: DiscoveryContentType,
        locationId: Long?,
        selectedFilters: SelectedFilters?,
        filterAndSort: FilterAndSort?,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>>
}
