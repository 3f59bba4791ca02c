/*
 * Starts the aisle screen load by posting LOADING and fetching the merchant's location for the
 * given coordinates. On success the merchant is posted as the schedule and the delivery discount
 * load is started. When the item list counts as empty, the first page of items is then loaded.
 * Otherwise the existing items get refreshed quantities, SUCCESS is posted, and the saved filters
 * are sent again. A failed fetch posts ERROR.
 */
package groceries.aisle.processor

import app.aisles.UiModelListChecker
import app.discovery.DiscoveryViewModel
import app.groceries.args.GroceriesAisleArgs
import app.result2.Result2
import app.injection.delivery.MerchantLocationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal interface MerchantProcessor :
    AisleViewModelOwner,
    ItemsProcessor,
    UpdateItemQuantityProcessor,
    LoadDeliveryDiscountProcessor {

    val merchantRepository3: MerchantLocationSource
    val merchantFilterPolicy: UiModelListChecker

    /**
     * The returned Job covers only this coroutine, not the item load it may start.
     */
    fun getMerchant(
        args: GroceriesAisleArgs
    ): Job = scope.launch {
        viewModel.state.postValue(DiscoveryViewModel.State.LOADING)
        when (
            val result = merchantRepository3.fetchMerchantLocation(
                args.merchantUuid,
                args.lat,
                args.lon,
                zipCode = null
            )
        ) {
            is Result2.Success -> {
                val merchant = result.value
                viewModel.schedule.postValue(merchant)

                loadDeliveryDiscountOrderValue(merchant)

                if (merchantFilterPolicy.isEmpty(viewModel.discoveryItems.value)) {
                    // getMenuItems launches separately and defaults to page 1, so SUCCESS or ERROR
                    // arrives after this Job ends.
                    getMenuItems(args, merchantTags = merchant.tags.orEmpty())
                } else {
                    updateItemQuantity()
                    viewModel.state.postValue(DiscoveryViewModel.State.SUCCESS)

                    // Filters are re-sent and the title set from the selected filter only when
                    // filters were saved earlier.
                    viewModel.filters.value
                        ?.also { filtersUiModel ->
                            sendViewModelAction(DiscoveryViewModel.Event2.InitializeFilters(filtersUiModel))
                            viewModel.title.value = filtersUiModel.selectedFilter.name
                        }
                }
            }

            is Result2.Failure -> {
                viewModel.state.postValue(DiscoveryViewModel.State.ERROR)
            }
        }
    }
}
