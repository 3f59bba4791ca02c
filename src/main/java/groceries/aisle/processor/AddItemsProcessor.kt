/*
 * Adds one aisle item to the checkout. addItemToCheckout launches a coroutine on the owner's scope
 * and runs the stock check unless it is skipped. It then maps the ui model into an item model plus
 * optional scale prices, fetches initial checkout values through cartUseCase, and hands them to
 * addItemsUseCase. Results reach the screen only as state and event posts on the shared viewModel.
 * A refused check also calls openMerchantAisle from the analytics side, and a successful add
 * triggers the gamified discount refresh.
 */
package groceries.aisle.processor

import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.factories3.MerchantItemsFetcher
import checkout.items.AddCheckoutItemsUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch
import category.mapping.UiStateMapper
import app.merchant.cart.StoreModel
import app.purchase.error.PurchaseError
import app.result2.Result2
import app.discovery.DiscoveryViewModel
import voucher5.ItemAdditionChecker

/**
 * A composition of [GamificationDiscountProcessor] and [AisleAnalyticsProcessor] for operations
 * involving adding items to a checkout.
 */
internal interface AddItemsProcessor : GamificationDiscountProcessor, AisleAnalyticsProcessor, AisleViewModelOwner {

    private suspend fun handleInitialModelValueSuccess(
        model: InitialCheckoutValuesModel,
        uiModel: GroceriesAisleItemUiModel
    ) {
        // The Result2 decides what is posted: success posts SUCCESS state and then refreshes the
        // discount banner in a separate coroutine, a failure maps its PurchaseError to an event,
        // and any other result is ignored.
        when (val models = addItemsUseCase.addItems(model)) {
            is Result2.Success -> {
                viewModel.state.postValue(DiscoveryViewModel.State.SUCCESS)
                updateGamifiedDiscountUiModel()
            }

            is Result2.Failure -> {
                // A TimeoutError posts AddItemFromDifferentMerchant carrying the item, a pending
                // payment posts its order detail for an alert, and every other error posts Empty.
                when (val failure = models.value) {
                    is PurchaseError.TimeoutError -> viewModel.events.postValue(
                        DiscoveryViewModel.Event2.AddItemFromDifferentMerchant(uiModel)
                    )

                    is PurchaseError.PendingPixPayment -> {
                        viewModel.events.postValue(
                            DiscoveryViewModel.Event2.ShowPendingPixOrderAlert(pixPendingOrderDetail = failure.pixPendingOrderDetail)
                        )
                    }

                    else -> viewModel.events.postValue(DiscoveryViewModel.Event2.Empty)
                }
            }

            else -> Unit
        }
    }

    private suspend fun checkStockAvailability(
        skipStockCheck: Boolean,
        merchantUuid: String,
        tags: List<String>,
        price: BigDecimal?
    ): Boolean {
        // When skipped, checkoutRules is never consulted.
        if (skipStockCheck) {
            return true
        }
        return checkoutRules.canItemBeAdded(merchantUuid, tags, price)
    }

    // Keyed by the item code; empty when the item has no scale prices.
    fun mapItemModels(itemModel: Pair<ItemsModel.ItemModel, OfflineItemsModel.ScalePricesModel?>): Map<String, OfflineItemsModel.ScalePricesModel> {
        return itemModel.second?.let {
            mapOf(itemModel.first.code to it)
        } ?: emptyMap()
    }

    /**
     * These four dependencies must be supplied by the implementer, next to the inherited
     * viewModel, scope, tracker and navigator.
     */
    val addItemsUseCase: AddCheckoutItemsUseCase
    val checkoutRules: ItemAdditionChecker
    val itemsMapper: UiStateMapper
    val cartUseCase: MerchantItemsFetcher

    fun addItemToCheckout(store: StoreModel? = null,
                          args: GroceriesAisleArgs,
                          uiModel: GroceriesAisleItemUiModel,
                          skipStockCheck: Boolean = false) {
        scope.launch {
            val merchantUuid = args.merchantUuid

            // A refused item is not added: the dialog event is posted and the merchant aisle route
            // is tracked before the coroutine returns.
            if (!checkStockAvailability(
                    skipStockCheck,
                    merchantUuid,
                    uiModel.tags.orEmpty(),
                    uiModel.unitPromotionalPrice
                )
            ) {
                viewModel.events.postValue(
                    DiscoveryViewModel.Event2.ShowPromobombDialog(uiModel)
                )
                openMerchantAisle(merchantUuid)
                return@launch
            }
            // Marked as added on the shared ui model before mapping, and before the fetch result
            // is known.
            uiModel.isAddedToBag = true
            val itemModel = itemsMapper.mapToUiState(uiModel)
            val itemModels = listOf(itemModel.first)
            // Holds at most one entry, taken from the mapped pair's scale prices.
            val retailerConfigurations = mapItemModels(itemModel)

            // Passes a one-item list, the scale price map, a fixed true flag and args.isLanviTo;
            // on Failure only Empty is posted and addItemsUseCase is not called.
            when (val model = cartUseCase(
                merchantUuid,
                itemModels,
                retailerConfigurations,
                true,
                args.isLanviTo
            )) {
                is Result2.Success -> {
                    handleInitialModelValueSuccess(model.value, uiModel)
                }

                is Result2.Failure -> {
                    viewModel.events.postValue(DiscoveryViewModel.Event2.Empty)
                }

                else -> Unit
            }
        }
    }
}
