/*
 * Drives the shopping list comparator screen. dispatchViewAction turns each view action into a
 * coroutine in viewModelScope. Results are published as LiveData on viewState: a load state, the
 * mapped UI result, the available items (highlights) and one-off events. Loading fills highlights,
 * and adding to checkout later reads highlights back. Adding to checkout then runs two steps:
 * fetch initial checkout values, then add them. Every load outcome is also reported to analytics
 * with item counts and a status string.
 */
package groceries.presentation.shoppinglistcomparator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.analytics.events.AccessPoint2
import app.analytics.events.AccessPointTracking
import app.analytics.events.ResultStatus
import app.cart.InitialCheckoutValuesModel
import app.factories3.MerchantItemsFetcher
import app.factories3.ShoppingListDescriptionUpdater2
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.toErrorType
import app.model.OrderItemMapper
import app.purchase.error.PurchaseError
import app.result2.Result2
import app.storage.CartMapper
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import address3.SessionRepository2
import app.ui.exhaustive
import validation.BaseViewModel

class ShoppingListComparatorItemsViewModel(
    private val getShoppingListItems: ShoppingListDescriptionUpdater2,
    private val uiModelMapper: CartMapper,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val getInitialCheckoutValues: MerchantItemsFetcher,
    private val shoppingListCheckoutItemModelToItemsModelMapper: OrderItemMapper,
    private val shoppingListEventsRouter: AccessPointTracking,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val sessionRepository: SessionRepository2,
) : BaseViewModel<PaymentViewModel, ShoppingListComparatorViewAction>() {

    override val viewState = PaymentViewModel()

    /**
     * LoadItems and ReloadItems take the same loading path. The .exhaustive call makes the when an
     * expression, so a new ShoppingListComparatorViewAction subclass fails to compile until it is
     * handled here.
     */
    override fun dispatchViewAction(viewAction: ShoppingListComparatorViewAction) {
        when (viewAction) {
            is ShoppingListComparatorViewAction.LoadItems -> loadShoppingListItems(
                viewAction.listDescription,
                viewAction.merchantUuid,
                viewAction.merchantName,
                viewAction.listId
            )
            is ShoppingListComparatorViewAction.ReloadItems -> loadShoppingListItems(
                viewAction.listDescription,
                viewAction.merchantUuid,
                viewAction.merchantName,
                viewAction.listId
            )
            is ShoppingListComparatorViewAction.AddItemsToCheckout -> startAddItemsToCheckout(
                viewAction.merchantUuid,
                viewAction.accessPoint,
                viewAction.listDescription
            )
            is ShoppingListComparatorViewAction.ClearBag -> clearBag(
                viewAction.merchantUuid,
                viewAction.accessPoint,
                viewAction.listDescription
            )
        }.exhaustive
    }

    private fun handleItemsResult(
        checkout: ShoppingListCheckout,
        merchantUuid: String,
        merchantName: String
    ) {
        // A result counts as an error only when both lists are empty. For example, 0 available and
        // 3 unavailable items still gives SUCCESS, showing just the unavailable section.
        when {
            checkout.shoppingListCheckoutItem.isEmpty() && checkout.unavailableItems.isEmpty() -> {
                viewState.state.postValue(PaymentViewModel.LoadState.ERROR)

                sendAnalytics(
                    merchantUuid,
                    merchantName,
                    checkout.shoppingListCheckoutItem.size,
                    checkout.unavailableItems.size,
                    ResultStatus.ITEMS_NOT_FOUND.value
                )
            }
            else -> {
                // The result and highlights are posted before SUCCESS, so observers reacting to
                // the state change can find the data already queued.
                viewState.result.postValue(uiModelMapper.mapFrom(checkout))
                // The available items are kept here because startAddItemsToCheckout sends exactly
                // this list to checkout.
                viewState.highlights.postValue(checkout.shoppingListCheckoutItem)
                viewState.state.postValue(PaymentViewModel.LoadState.SUCCESS)

                sendAnalytics(
                    merchantUuid,
                    merchantName,
                    checkout.shoppingListCheckoutItem.size,
                    checkout.unavailableItems.size,
                    ResultStatus.SUCCESS.value
                )
            }
        }
    }

    private fun loadShoppingListItems(
        listDescription: String,
        merchantUuid: String,
        merchantName: String,
        listId: String?
    ) {
        viewModelScope.launch {
            viewState.state.postValue(PaymentViewModel.LoadState.LOADING)
            // A null listId is passed as an empty string, since updateDescription takes a non-null
            // id.
            when (val shoppingListItems =
                getShoppingListItems.updateDescription(merchantUuid, listId ?: "", listDescription)) {
                is Result2.Success -> handleItemsResult(
                    shoppingListItems.value,
                    merchantUuid,
                    merchantName
                )
                is Result2.Failure -> {
                    viewState.state.postValue(PaymentViewModel.LoadState.ERROR)

                    // A failure has no checkout to count, so it reports 0 available and 0
                    // unavailable. The status is the error mapped through toErrorType.
                    sendAnalytics(
                        merchantUuid,
                        merchantName,
                        0,
                        0,
                        shoppingListItems.value.toErrorType().value
                    )
                }
            }
        }
    }

    private fun startAddItemsToCheckout(
        merchantUuid: String,
        accessPoint: AccessPoint2,
        listDescription: String?
    ) {
        viewModelScope.launch {

            // This reads whatever highlights currently holds; it is null when no load has
            // succeeded.
            val items = viewState.highlights.value
            // The access point is tracked before the items are checked, so even a run that ends in
            // Dismiss is recorded.
            navigateToCheckout(merchantUuid, accessPoint, listDescription)

            // When there is nothing to add, the screen is dismissed without calling any checkout
            // use case.
            if (items.isNullOrEmpty()) {
                viewState.events.postValue(PaymentViewModel.Event2.Dismiss)
                return@launch
            }
            viewState.state.postValue(PaymentViewModel.LoadState.LOADING_BUTTON)

            val input = shoppingListCheckoutItemModelToItemsModelMapper.mapFrom(items)
            // MerchantItemsFetcher is invoked as a function. On failure the button returns to
            // DEFAULT and a Retry event is sent; on success the second step adds the items.
            when (val checkoutItemsResult = getInitialCheckoutValues(
                merchantUuid,
                input
            )) {
                is Result2.Success -> handleInitialModelValueSuccess(checkoutItemsResult.value)
                is Result2.Failure -> {
                    viewState.state.postValue(PaymentViewModel.LoadState.DEFAULT)
                    viewState.events.postValue(PaymentViewModel.Event2.Retry)
                }
            }
        }
    }

    /**
     * This is the second checkout step. Success posts SUCCESS and a Refresh event. Failure resets
     * to DEFAULT, sends Confirm only for a PurchaseError.TimeoutError, and sends Retry for every
     * other error.
     */
    private suspend fun handleInitialModelValueSuccess(initialValuesCheckoutModel: InitialCheckoutValuesModel) {

        when (val addItemsResult = addItemsToCheckout.addItems(initialValuesCheckoutModel)) {
            is Result2.Success -> {
                viewState.state.postValue(PaymentViewModel.LoadState.SUCCESS)
                viewState.events.postValue(PaymentViewModel.Event2.Refresh)
            }
            is Result2.Failure -> {
                viewState.state.postValue(PaymentViewModel.LoadState.DEFAULT)
                when (addItemsResult.value) {
                    is PurchaseError.TimeoutError -> viewState.events.postValue(PaymentViewModel.Event2.Confirm)
                    else -> viewState.events.postValue(PaymentViewModel.Event2.Retry)
                }
            }
        }
    }

    /**
     * The current checkout items and then the session are cleared first. Only after both calls
     * return does the normal add flow start, in a coroutine of its own.
     */
    private fun clearBag(merchantUuid: String, accessPoint: AccessPoint2, listDescription: String?) {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            sessionRepository.clear()
            startAddItemsToCheckout(merchantUuid, accessPoint, listDescription)
        }
    }

    /**
     * Only sends the access point detail tracking event; nothing here changes screen or state.
     */
    private fun navigateToCheckout(
        merchantUuid: String,
        accessPoint: AccessPoint2,
        listDescription: String?,
    ) {
        shoppingListEventsRouter.trackAccessPointDetail(
            merchantUuid,
            accessPoint,
            listDescription
        )
    }

    /**
     * Forwards the load outcome to trackBusinessesLoad unchanged; the counts are list sizes, or 0
     * and 0 on failure.
     */
    private fun sendAnalytics(
        merchantUuid: String,
        merchantName: String,
        availableCount: Int,
        unavailableCount: Int,
        status: String
    ) {
        shoppingListEventsRouter.trackBusinessesLoad(
            merchantUuid,
            merchantName,
            availableCount,
            unavailableCount,
            status
        )
    }
}
