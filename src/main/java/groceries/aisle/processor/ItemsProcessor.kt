/*
 * Loads one page of a grocery aisle's items and publishes them, with filters and paging state,
 * into the shared view model. getMenuItems launches a coroutine that fetches the page and stops
 * with ERROR on failure. On success it sets the subtitle and page counter, maps each item with the
 * cart contents and an optional campaign lookup, and updates filters only when they change. It
 * then replaces or extends the item list depending on the page number and posts SUCCESS.
 * onItemsLoaded runs last and reports the aisle view through the analytics processor.
 */
package groceries.aisle.processor

import androidx.lifecycle.MutableLiveData
import app.aisles.FilterChangeDetector
import app.basket.state.BasketSnapshot
import app.cart.ItemsModel
import app.campaign3.CampaignScreen
import app.campaign3.StoreType
import app.valredex.ValreDexUseCase
import app.discovery.DiscoveryViewModel
import app.factories3.CategoryItemsFetcher
import app.factories3.BraneRenTagChecker
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs
import app.groceries.model.MenuCategoryItems
import app.metadata.MetadataConverter
import app.result2.Result2
import checkout.items.GetCurrentCheckoutItemsUseCase
import ixvivia.GroceryProductMapper
import kotlinx.coroutines.launch
import util.numeric.orZero

interface ItemsProcessor : AisleViewModelOwner, AisleAnalyticsProcessor {

    val itemsRepository: CategoryItemsFetcher

    val discountFetcher: GetCurrentCheckoutItemsUseCase

    val itemMapper: GroceryProductMapper

    val merchantRepository2: BraneRenTagChecker

    val aisleRepository: MetadataConverter

    val filterValidator: FilterChangeDetector

    val campaignRepository: ValreDexUseCase

    val config: BasketSnapshot

    fun getMenuItems(
        args: GroceriesAisleArgs,
        page: Int = 1,
        merchantTags: List<String> = emptyList()
    ) {
        // The call returns at once; every view-model update below happens inside this coroutine.
        scope.launch {
            // Pages are always 16 items; the tag check on the merchant's tags decides the
            // isBraneRen flag.
            val result = itemsRepository.fetchCategoryItems(
                merchantId = args.merchantUuid,
                categoryId = args.categoryCode,
                itemsSize = 16,
                itemsPage = page,
                taxonomy = args.taxonomyValue,
                recommendationExperimentDetails = config.couponCode.orEmpty(),
                isBraneRen = merchantRepository2.hasBraneRenTag(merchantTags)
            )

            val data = when (result) {
                is Result2.Success -> result.value
                is Result2.Failure -> {
                    // Only the state changes on failure: existing items, subtitle, page counter
                    // and filters keep their previous values.
                    viewModel.state.postValue(DiscoveryViewModel.State.ERROR)
                    return@launch
                }
            }

            viewModel.subtitle.value = data.categoryMenu?.name.orEmpty()
            // If page holds no value it stays null, because plus is skipped by the safe call.
            viewModel.page.value = viewModel.page.value?.plus(1)

            // True when the category has more pages than the one that was requested
            val hasMore = data.metadata?.pagination?.pages
                .orZero() > page

            // The cart is read once per page and the same list is passed to every item mapping.
            val itemsInCart = discountFetcher.invoke()

            val itemModelList = getItemUiModelWithValreDex(
                menuItems = data,
                tags = merchantTags,
                args = args,
                itemsInCart = itemsInCart
            )

            val filters = with(aisleRepository) {
                convert(data.metadata)
            }

            viewModel.run {
                // Filters that are null, or that filterValidator finds unchanged, leave both the
                // event and the filters value untouched.
                if (filters != null && filterValidator.isChanged(filters, this.filters.value)) {
                    sendViewModelAction(
                        DiscoveryViewModel.Event2.InitializeFilters(filters)
                    )
                    this.filters.postValue(filters)
                }

                // Example: page 1 replaces the list with the new items, while page 3 appends the
                // new items to whatever discoveryItems already holds.
                val visibleItems = visibleItemsOf(page, discoveryItems)
                val allItems = visibleItems + itemModelList.orEmpty()

                discoveryItems.postValue(allItems)
                // Missing pagination counts as 0 pages, so hasMore is false; 4 pages with page 2
                // requested gives true.
                this.progress.postValue(hasMore)
                this.state.postValue(DiscoveryViewModel.State.SUCCESS)
            }
            // Analytics is sent only after the items are posted; a null list is reported as size
            // 0.
            onItemsLoaded(args, itemModelList)
        }
    }

    /**
     * Returns null when the category menu or its item list is missing; campaign lookups run one
     * item at a time, in item order.
     */
    private suspend fun getItemUiModelWithValreDex(
        menuItems: MenuCategoryItems,
        tags: List<String>,
        args: GroceriesAisleArgs,
        itemsInCart: List<ItemsModel.ItemModel>,
    ): List<GroceriesAisleItemUiModel>? {

        return menuItems.categoryMenu?.items?.map { item ->
            item.run {
                val itemId = id
                val itemTags = this.tags

                // The campaign lookup is skipped when the item has no id or no tags, and the
                // mapper then receives a null campaign.
                val campaign = if (itemId != null && itemTags != null) {
                    campaignRepository.invoke(
                        itemId = itemId,
                        merchantId = args.merchantUuid,
                        accessPoint = CampaignScreen.CATALOG,
                        merchantType = StoreType.GROCERIES,
                        tags = itemTags
                    )
                } else {
                    null
                }

                itemMapper.mapToProduct(
                    menuItem = this,
                    merchantTags = tags,
                    args = args,
                    checkoutItems = itemsInCart,
                    valreDex = campaign
                )

            }
        }
    }

    fun onItemsLoaded(args: GroceriesAisleArgs, list: List<GroceriesAisleItemUiModel>?) {
        // categoryName is the subtitle set in getMenuItems, so calling this earlier would report
        // the previous category.
        sendViewAisleScreen(
            merchantUuid = args.merchantUuid,
            merchantName = args.merchantName,
            listSize = list?.size.orZero(),
            categoryName = viewModel.subtitle.value,
            originArea = args.originArea,
            taxonomy = args.taxonomyValue,
            isLanviTo = args.isLanviTo
        )
    }

    // Items already shown are kept only when loading a following page
    private fun visibleItemsOf(
        page: Int,
        content: MutableLiveData<List<GroceriesAisleItemUiModel>>
    ): List<GroceriesAisleItemUiModel> {
        // A null list value is treated as empty.
        return if (page > 1) content.value ?: emptyList() else emptyList()
    }
}
