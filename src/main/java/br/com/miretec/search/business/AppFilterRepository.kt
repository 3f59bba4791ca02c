/*
 * Loads the search filter and sort options and caches them per session address. getFilterOptions
 * either replays the cached FilterAndSort or emits loading and, on the disk executor, calls
 * requestFilterOptions, which fetches filter groups on the network executor and posts a success
 * flag with the built FilterItem list. On the main thread that result is observed once: delivery
 * time and fee items get default slider options, the list is paired with a fixed sort category,
 * cached, and posted as success. The cache fields are shared between calls and only reset when a
 * reload starts.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterItem
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.model.SortCategory
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.webservice.service.filter.FilterService

import javax.inject.Inject

/**
 * Classe [FilterRepository] para realizar as operações de dados sobre Catedoria/Filtros.
 */
class AppFilterRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val filterService: FilterService,
    configurationRepository: ConfigurationRepository,
    private val sessionManager: SessionManager
) : FilterRepository {

    /**
     * Last built filters; set to null whenever a reload starts, so a result built for an older
     * address is never replayed.
     */
    private var filterAndSortCached: FilterAndSort? = null
    /**
     * Address the cache belongs to, compared by equality with the session address on every call.
     */
    private var addressCached: AddressEntity? = null

    /**
     * Each call returns a new MediatorLiveData. When the fetch fails nothing follows the loading
     * value, so observers stay in loading.
     */
    override fun getFilterOptions(): LiveData<Resource<FilterAndSort>> {
        val result = MediatorLiveData<Resource<FilterAndSort>>()
        val currentAddress = sessionManager.addressSync

        // The cached filters are only reused while the address stays the same
        if (filterAndSortCached == null || addressCached != currentAddress) {
            // The address is stored before the fetch ends, so a second call during the fetch sees
            // a matching address with a null cache and starts another fetch.
            addressCached = currentAddress
            filterAndSortCached = null
            result.value = Resource.loading()
            appExecutors.diskIO {
                val filtersOptionsSource = requestFilterOptions()
                // MediatorLiveData.addSource must run on the main thread, hence the hop back from
                // the disk executor.
                appExecutors.mainThread {
                    result.addSource(filtersOptionsSource) {
                        // Removing the source in its first callback makes this a one-shot
                        // observation of the fetch result.
                        result.removeSource(filtersOptionsSource)
                        // Only a true flag builds the cache; a false flag leaves the result at
                        // loading.
                        if (it?.first == true) {
                            it.second
                                .map { filterItem ->
                                    when (filterItem.id) {
                                        "DELIVERY_TIME" -> FilterItem(
                                            filterItem.id,
                                            filterItem.description,
                                            filterItem.displayType,
                                            listOf(
                                                SliderFilterOption.defaultDeliveryTimeFilterOption(
                                                    filterItem.description,
                                                    filterItem.id
                                                )
                                            )
                                        )
                                        "DELIVERY_FEE" -> FilterItem(
                                            filterItem.id,
                                            filterItem.description,
                                            filterItem.displayType,
                                            listOf(
                                                SliderFilterOption.defaultDeliveryFeeFilterOption(
                                                    filterItem.description,
                                                    filterItem.id
                                                )
                                            )
                                        )
                                        else -> filterItem
                                    }
                                }
                                .apply {
                                    // The cache gets a mutable copy of the mapped list plus a
                                    // freshly built sort category.
                                    filterAndSortCached = FilterAndSort(this.toMutableList(), createSortFilters())
                                }

                            result.postValue(Resource.success(filterAndSortCached))
                        }
                    }
                }
            }
        } else {
            // A cache hit emits success directly, with no loading value first.
            result.postValue(Resource.success(filterAndSortCached))
        }

        return result
    }

    /**
     * Sort options are fixed, not fetched, and appear in this order: distance, rating, price,
     * delivery time, delivery fee.
     */
    private fun createSortFilters() = SortCategory(
        "Ordenar por",
        listOf(
            SortFilter.DISTANCE,
            SortFilter.RATING,
            SortFilter.PRICE,
            SortFilter.DELIVERY_TIME,
            SortFilter.DELIVERY_FEE
        )
    )

    /**
     * Returns at once; the pair is posted later from the network executor, with first as the
     * success flag.
     */
    private fun requestFilterOptions(): LiveData<Pair<Boolean, List<FilterItem>>> {
        val successRequestLiveData = MutableLiveData<Pair<Boolean, List<FilterItem>>>()
        appExecutors.networkIO {
            val result = filterService.fetchFilterOptions("CO")

            val listFilterItems = mutableListOf<FilterItem>()
            // A failed call or missing data posts false with an empty list.
            if (!result.isSuccessful || result.data == null) {
                successRequestLiveData.postValue(Pair(false, listFilterItems))
                return@networkIO
            }

            // Null filterGroups yields true with an empty list.
            result.data?.filterGroups?.forEach { filterGroup ->

                val filterValues = mutableListOf<FilterOption>()
                // A group with null values is dropped entirely, while an empty values list still
                // adds the group with no options.
                filterGroup.values?.let { values ->
                    if (values.isEmpty()) {
                        listFilterItems.add(
                            FilterItem(
                                filterGroup.id,
                                filterGroup.description,
                                filterGroup.displayType,
                                filterValues
                            )
                        )
                        return@forEach
                    }

                    // Null values are skipped, and a value whose options are null adds nothing.
                    values.forEach { value ->
                        if (value == null) return@forEach
                        value.options?.let {
                            // For example, options [A] becomes SingleFilterOption(A.description,
                            // A.id) using the option's own fields, while [A, B] becomes a
                            // MultipleFilterOption named after the value; an empty options list
                            // also takes the multiple branch with no children.
                            if (it.size == 1) {
                                filterValues.add(SingleFilterOption(it.first().description, it.first().id))
                            } else {
                                filterValues.add(
                                    MultipleFilterOption(
                                        value.description,
                                        value.id,
                                        it.map { option ->
                                            SingleFilterOption(option.description, option.id)
                                        }
                                    )
                                )
                            }
                        }
                    }
                    listFilterItems.add(
                        FilterItem(
                            filterGroup.id,
                            filterGroup.description,
                            filterGroup.displayType,
                            filterValues
                        )
                    )
                }
            }
            // Posted even when every group was skipped, so success can carry an empty list.
            successRequestLiveData.postValue(Pair(true, listFilterItems))
        }
        return successRequestLiveData
    }
}
