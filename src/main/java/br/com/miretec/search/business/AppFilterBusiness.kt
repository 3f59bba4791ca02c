/*
 * Builds the content of a filter-and-sort screen by merging the filter options from
 * FilterRepository with delivery-fee slider bounds from RestaurantRepository into one
 * MediatorLiveData. Each public method sets the result to loading and attaches repository LiveData
 * as sources. The private getters turn each emission into a small result holder and pass it to a
 * callback. setResult waits until both holders exist, swaps the DELIVERY_FEE filter's options for
 * a slider built from the fetched bounds, and publishes success or error. The discovery variant
 * skips the restaurant call, so the fee filter stays as received.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterItem
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.resource.Resource
import br.com.miretec.restaurant.business.RestaurantRepository
import javax.inject.Inject

class AppFilterBusiness @Inject constructor(
    private val filterRepository: FilterRepository,
    private val restaurantRepository: RestaurantRepository
) : FilterBusiness {

    override fun getFilterContent(): LiveData<Resource<FilterAndSort>> {
        val result = MediatorLiveData<Resource<FilterAndSort>>()
        result.value = Resource.loading()

        // Both callbacks capture these two holders. Whichever source answers second triggers the
        // merge, because setResult returns early while either holder is null.
        var optionResult: FilterOptionsResult? = null
        var deliveryFeeOptionResult: DeliveryFeeFilterOptionResult? = null

        getFilterOptions(result) {
            optionResult = it
            setResult(result, optionResult, deliveryFeeOptionResult)
        }
        getRestaurantList(result) {
            deliveryFeeOptionResult = it
            // A loading emission from the restaurant source resets the fee holder and sets the
            // result back to loading. The next fee emission merges again with the option result
            // already kept.
            if (deliveryFeeOptionResult == null) {
                result.value = Resource.loading()
            } else {
                setResult(result, optionResult, deliveryFeeOptionResult)
            }
        }

        return result
    }

    override fun getFilterContentForDiscovery(): LiveData<Resource<FilterAndSort>> {
        val result = MediatorLiveData<Resource<FilterAndSort>>()
        result.value = Resource.loading()
        getFilterOptions(result) {
            // An empty holder has a null slider, so setResult adds the DELIVERY_FEE item unchanged
            // and needs no restaurant data here.
            setResult(result, it, DeliveryFeeFilterOptionResult())
        }

        return result
    }

    private fun getRestaurantList(
        resource: MediatorLiveData<Resource<FilterAndSort>>,
        callback: (DeliveryFeeFilterOptionResult?) -> Unit
    ) {
        val restaurantLiveData = restaurantRepository.getRestaurantListFilters()
        // This source is never removed, so every later emission from the restaurant repository
        // runs the callback again.
        resource.addSource(restaurantLiveData) {
            if (it == null) return@addSource
            val deliveryFeeFilterOption = it.data?.filters?.deliveryFeeOption
            when {
                it.isLoading -> callback(null)
                it.isSuccess && deliveryFeeFilterOption != null -> {
                    callback(
                        DeliveryFeeFilterOptionResult(
                            deliveryFeeFilterOption = deliveryFeeFilterOption,
                            success = true
                        )
                    )
                }
                else -> {
                    // Errors and successes without fee bounds both end up here. The slider stays
                    // null, so the fee filter is kept as received. setResult never reads this
                    // message or code.
                    callback(
                        DeliveryFeeFilterOptionResult(
                            message = it.message,
                            errorCode = it.errorCode,
                            success = false
                        )
                    )
                }
            }
        }
    }

    private fun getFilterOptions(
        resource: MediatorLiveData<Resource<FilterAndSort>>,
        callback: (FilterOptionsResult) -> Unit
    ) {
        val filterLiveData = filterRepository.getFilterOptions()
        resource.addSource(filterLiveData) {
            // Loading emissions are ignored. After the first success or error the source is
            // removed, so later emissions from the filter repository never reach the result.
            if (it == null || !it.isSuccessOrError()) return@addSource
            resource.removeSource(filterLiveData)
            when {
                it.isError -> {
                    callback(
                        FilterOptionsResult(
                            message = it.message,
                            errorCode = it.errorCode,
                            success = false
                        )
                    )
                }
                it.isSuccess -> {
                    callback(
                        FilterOptionsResult(
                            result = it.data ?: FilterAndSort(),
                            success = true
                        )
                    )
                }
            }
        }
    }

    internal fun setResult(
        resource: MediatorLiveData<Resource<FilterAndSort>>,
        optionsResult: FilterOptionsResult?,
        deliveryFeeResult: DeliveryFeeFilterOptionResult?
    ) {
        // Until both sources have answered, nothing is published.
        if (optionsResult == null || deliveryFeeResult == null) return

        val filterGroup = mutableListOf<FilterItem>()
        optionsResult.result?.filterList?.forEach {
            // For an item with id DELIVERY_FEE and fee bounds of min 0, max 20, step 5, the item
            // is copied with one SliderFilterOption carrying its own description and id plus those
            // three numbers. Every other item is added as it is.
            when (it.id) {
                "DELIVERY_FEE" -> {
                    if (deliveryFeeResult.deliveryFeeFilterOption != null)
                        filterGroup.add(
                            it.copy(
                                filterOptions = listOf(
                                    SliderFilterOption(
                                        it.description,
                                        it.id,
                                        deliveryFeeResult.deliveryFeeFilterOption.min,
                                        deliveryFeeResult.deliveryFeeFilterOption.max,
                                        deliveryFeeResult.deliveryFeeFilterOption.step
                                    )
                                )
                            )
                        )
                    else
                        filterGroup.add(it)
                }
                else -> filterGroup.add(it)
            }
        }

        when {
            // Only the options result decides between success and error, so a failed fee fetch
            // still yields success. On error, a null code is published as -1.
            optionsResult.success == true ->
                resource.value = Resource.success(optionsResult.result.copy(filterList = filterGroup))
            else ->
                resource.value = Resource.error(optionsResult.message, optionsResult.errorCode ?: -1)
        }
    }

    data class FilterOptionsResult(
        var result: FilterAndSort = FilterAndSort(),
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null
    )

    /**
     * Left all-null, this holder stands for "no fee bounds" rather than "still loading", which is
     * the null holder itself.
     */
    data class DeliveryFeeFilterOptionResult(
        val deliveryFeeFilterOption: SliderFilterOption? = null,
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null
    )
}
