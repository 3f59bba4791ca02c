/*
 * Builds one LiveData that combines a discovery's list content with its filter and sort options.
 * The public method first emits loading, then starts the discovery request, and then either wraps
 * a FilterAndSort passed in by the caller or fetches the options from FilterRepository. Each
 * source is observed through the MediatorLiveData until its first success or error, turned into a
 * small result holder and handed back by callback. The callbacks write to local variables that the
 * lambdas share, and setResult publishes a single success or error only once both holders are
 * present.
 */
package br.com.miretec.discovery.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.search.business.FilterRepository

import javax.inject.Inject

import kotlin.Pair

class AppDiscoveryDetailsBusiness @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
    private val filterRepository: FilterRepository
) : DiscoveryDetailsBusiness {

    @Suppress("LongParameterList")
    override fun getDiscoveryListContent(
        discoveryId: String,
        discoveryContentType: DiscoveryContentType,
        locationId: Long?,
        selectedFilters: SelectedFilters?,
        filterAndSort: FilterAndSort?,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>> {
        // The two nullable locals are captured by the callbacks below, so whichever source
        // finishes second sees the other's result when it calls setResult.
        val resource = MediatorLiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>>()
        var discoveryModelResult: DiscoveryModelResult? = null
        var filterOptionsResult: FilterAndSortResult? = null

        // Observers see loading until setResult replaces it, and loading values from the sources
        // are never passed on.
        resource.value = Resource.loading()

        getDiscoveryListContent(
            discoveryId = discoveryId,
            discoveryContentType = discoveryContentType,
            locationId = locationId,
            selectedFilters = selectedFilters,
            resource = resource,
            latitude = latitude,
            longitude = longitude
        ) {
            discoveryModelResult = it
            setResult(resource, discoveryModelResult, filterOptionsResult)
        }

        // A FilterAndSort passed in by the caller skips the FilterRepository request and counts as
        // a successful result, but setResult still waits for the discovery callback before
        // publishing.
        if (filterAndSort != null) {
            filterOptionsResult = FilterAndSortResult(filterAndSort, success = true)
            setResult(resource, discoveryModelResult, filterOptionsResult)
        } else {
            getFilterOptions(resource) {
                filterOptionsResult = it
                setResult(resource, discoveryModelResult, filterOptionsResult)
            }
        }

        return resource
    }

    private fun getDiscoveryListContent(
        discoveryId: String,
        discoveryContentType: DiscoveryContentType,
        locationId: Long?,
        selectedFilters: SelectedFilters?,
        resource: MediatorLiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>>,
        latitude: Double?,
        longitude: Double?,
        callback: (DiscoveryModelResult) -> Unit
    ) {
        val discoveryListContentLive = discoveryRepository.getDiscoveryListContent(
            id = discoveryId,
            contentType = discoveryContentType,
            locationId = locationId,
            selectedFilters = selectedFilters,
            latitude = latitude,
            longitude = longitude
        )

        // Null and loading emissions are ignored, and the source is removed on the first success
        // or error, so the callback runs at most once.
        resource.addSource(discoveryListContentLive) {
            if (it?.isSuccessOrError() == true) {
                resource.removeSource(discoveryListContentLive)

                if (it.isError) {
                    callback(
                        DiscoveryModelResult(
                            message = it.message,
                            errorCode = it.errorCode,
                            success = false
                        )
                    )
                } else if (it.isSuccess) {
                    callback(
                        DiscoveryModelResult(
                            result = it.data,
                            success = true
                        )
                    )
                }
            }
        }
    }

    /**
     * Works like the discovery helper, but for FilterRepository.getFilterOptions: it waits for the
     * first success or error, detaches the source and reports the result through the callback.
     */
    private fun getFilterOptions(
        resource: MediatorLiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>>,
        callback: (FilterAndSortResult) -> Unit
    ) {
        val filterOptionsLive = filterRepository.getFilterOptions()

        resource.addSource(filterOptionsLive) {
            if (it?.isSuccessOrError() == true) {
                resource.removeSource(filterOptionsLive)

                if (it.isError) {
                    callback(
                        FilterAndSortResult(
                            message = it.message,
                            errorCode = it.errorCode,
                            success = false
                        )
                    )
                } else if (it.isSuccess) {
                    callback(
                        FilterAndSortResult(
                            result = it.data,
                            success = true
                        )
                    )
                }
            }
        }
    }

    // Publishes a value only once both partial results are available
    private fun setResult(
        resource: MediatorLiveData<Resource<Pair<DiscoveryModel, FilterAndSort>>>,
        discoveryModel: DiscoveryModelResult?,
        filterAndSort: FilterAndSortResult?
    ) {
        // Does nothing while either holder is still null. Success needs both flags to be true and
        // both data values to be non-null. Otherwise a discovery failure comes first, e.g. a
        // discovery error with code 404 plus a successful filter result publishes error(message,
        // 404).
        if (discoveryModel != null && filterAndSort != null) {
            val discoveryModelData = discoveryModel.result
            val filterAndSortData = filterAndSort.result

            if (
                discoveryModel.success == true &&
                discoveryModelData != null &&
                filterAndSort.success == true &&
                filterAndSortData != null
            ) {
                resource.value = Resource.success(Pair(discoveryModelData, filterAndSortData))
            } else if (discoveryModel.success == false) {
                resource.value =
                    Resource.error(discoveryModel.message, discoveryModel.errorCode ?: -1)
            } else {
                // Reached when the discovery did not fail, including a success with null data, so
                // the filter result's message is used and a null errorCode becomes -1.
                resource.value =
                    Resource.error(filterAndSort.message, filterAndSort.errorCode ?: -1)
            }
        }
    }

    /**
     * The success field is null until set, and setResult checks it with == true and == false, so
     * only an explicit value chooses the success or discovery-error branch.
     */
    data class DiscoveryModelResult(
        val result: DiscoveryModel? = null,
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null
    )

    /**
     * Has the same shape as DiscoveryModelResult but for the filter options side, and a
     * FilterAndSort passed in by the caller is wrapped here with success = true.
     */
    data class FilterAndSortResult(
        val result: FilterAndSort? = null,
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null
    )
}
