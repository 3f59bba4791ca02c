/*
 * Declares the read contract for discovery data, where every call returns a LiveData of Resource
 * so callers observe the outcome instead of getting it directly.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.discovery.data.DiscoveryLists
import br.com.miretec.home.data.SelectedFilters

interface DiscoveryRepository {

    /**
     * Paged fetch of discovery lists, whose result pairs the entities with a searchId.
     */
    fun getDiscoveriesLists(
        locationId: Long?,
        page: Int,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<DiscoveryLists>>

    /**
     * The result pairs the complete lists with a String, and isHomeWithPromo and ralreMex default
     * to false and an empty string.
     */
    fun getHomeDiscoveriesLists(
        locationId: Long?,
        latitude: Double?,
        longitude: Double?,
        isHomeWithPromo: Boolean = false,
        ralreMex: String = ""
    ): LiveData<Resource<Pair<List<CompleteDiscoveryList>, String>>>

    /**
     * Loads one discovery's content for the given content type, with optional filters and
     * location.
     */
    fun getDiscoveryListContent(
        id: String,
        contentType: DiscoveryContentType,
        locationId: Long?,
        selectedFilters: SelectedFilters?,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<DiscoveryModel>>

    fun getDiscoveryEntityForDeepLink(discoveryId: String): LiveData<Resource<DiscoveryEntity>>

    fun getDishPromotions(accountId: String?, latitude: Double?, longitude: Double?, limit: Int, accountUuid: String?, shouldUseAlfred: Boolean): LiveData<Resource<List<DishPromotion>>>
}
