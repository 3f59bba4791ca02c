/*
 * Turns ScannedItemsAction values into updates on ScannedItemsViewState: one-shot ListAction
 * events on pendingActions, and the list's ListState on state. Loading and quantity changes run
 * directly on the caller's thread. Coach-mark and checkout work run in viewModelScope coroutines.
 * Checkout passes the merchant id and the mapped scanned items to the initial-values fetcher, then
 * passes the result to the add-items use case, whose outcome decides between navigation,
 * CheckoutUnavailable and ShowError.
 */
package fendemex.list

import androidx.lifecycle.viewModelScope
import app.cart.InitialCheckoutValuesModel
import app.factories3.MerchantItemsFetcher
import app.factory.auth.ScannedItemUiMapper
import app.purchase.error.PurchaseError
import app.scanitem.mapper.ItemListMapper
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import fendemex.list.ScannedItemsViewState.ListAction
import fendemex.list.ScannedItemsViewState.ListState
import app.groceries.merchant.Configuration2
import app.groceries.scan.ScanItemEventRouter
import app.result2.fold
import scanusecases.GetScannedItemsUseCase
import scanusecases.IsCoachMarkAlreadySeenUseCase
import scanusecases.SetScannedItemsCoachMarkSeenUseCase
import scanusecases.UpdateScannedItemQuantityUseCase
import validation.BaseViewModel

class ScannedItemsViewModel(
    private val getScannedItems: GetScannedItemsUseCase,
    private val getScannedMerchant: Configuration2,
    private val isCoachMarkAlreadySeen: IsCoachMarkAlreadySeenUseCase,
    private val setScannedItemsCoachMarkSeen: SetScannedItemsCoachMarkSeenUseCase,
    private val updateQuantity: UpdateScannedItemQuantityUseCase,
    private val modelToUiMapper: ScannedItemUiMapper,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val getInicialCheckoutValues: MerchantItemsFetcher,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val mapper: ItemListMapper,
    private val eventRouter: ScanItemEventRouter
) : BaseViewModel<ScannedItemsViewState, ScannedItemsAction>() {

    override val viewState = ScannedItemsViewState()

    /**
     * Reloads after writing so the view gets the whole updated list. For example, changing item
     * "a" to 3 emits ItemsLoaded with every item and recomputes EMPTY_LIST or SUCCESS.
     */
    private fun updateItemQuantity(itemId: String, quantity: Int) {
        updateQuantity.execute(itemId, quantity)
        loadScannedItems()
    }

    private fun loadScannedItems() {
        val scannedItems = getScannedItems().map(modelToUiMapper::mapFrom)
        // ItemsLoaded is set before state, and an empty list yields EMPTY_LIST while any other
        // list yields SUCCESS.
        viewState.pendingActions.value = ListAction.ItemsLoaded(scannedItems)
        viewState.state.value = if (scannedItems.isEmpty()) ListState.EMPTY_LIST else ListState.SUCCESS
    }

    private fun onContinueShopping() {
        eventRouter.onClickStartScan()
        viewState.pendingActions.value = ListAction.NavigateBack
    }

    private fun showLoading() {
        viewState.pendingActions.value = ListAction.LoadingState
    }

    /**
     * Emits ShowCoachMark and immediately marks the coach mark as seen, so later loads skip it.
     * The returned Job is ignored by the dispatcher.
     */
    private fun handleCoachMarkVisibility(): Job = viewModelScope.launch {
        if (!isCoachMarkAlreadySeen()) {
            viewState.pendingActions.value = ListAction.ShowCoachMark
            setScannedItemsCoachMarkSeen()
        }
    }

    private fun addItemsToCheckout() {
        viewModelScope.launch {
            val merchantId = getScannedMerchant()
            // The same item source feeds both the list screen and checkout, mapped here through a
            // different mapper.
            val scannedItems = mapper.mapFrom(getScannedItems())
            getInicialCheckoutValues(merchantId, scannedItems)
                .fold({ handleInitialModelValueSuccess(it) }) {
                    viewState.pendingActions.value = ListAction.ShowError
                }
        }
    }

    private fun onClearBag() {
        viewModelScope.launch {
            // Clearing is awaited in this coroutine, so the re-add starts only after
            // clearCurrentCheckoutItems returns. addItemsToCheckout then launches its own
            // coroutine.
            clearCurrentCheckoutItems()
            addItemsToCheckout()
        }
    }

    private suspend fun handleInitialModelValueSuccess(initialValuesCheckoutModel: InitialCheckoutValuesModel) {
        addItemsToCheckout.addItems(initialValuesCheckoutModel)
            .fold({ viewState.pendingActions.value = ListAction.NavigateToCheckout }) {
                // Only a TimeoutError becomes CheckoutUnavailable, and every other failure becomes
                // ShowError.
                val lastAction = if (it is PurchaseError.TimeoutError) ListAction.CheckoutUnavailable else ListAction.ShowError
                viewState.pendingActions.value = lastAction
            }
    }

    override fun dispatchViewAction(viewAction: ScannedItemsAction) {
        when (viewAction) {
            ScannedItemsAction.LoadItemsAction -> {
                loadScannedItems()
                // Runs after the list has loaded, so ItemsLoaded is set before any ShowCoachMark.
                handleCoachMarkVisibility()
            }

            is ScannedItemsAction.UpdateQuantityAction -> updateItemQuantity(viewAction.itemId, viewAction.quantity)

            ScannedItemsAction.ShowLoadingAction -> showLoading()

            ScannedItemsAction.ContinueShoppingAction -> onContinueShopping()

            ScannedItemsAction.AddToCheckoutAction -> {
                // The tracking event fires before the checkout attempt, whether or not that
                // attempt succeeds.
                eventRouter.onScanBag()
                addItemsToCheckout()
            }

            ScannedItemsAction.ClearBagAction -> {
                // The tracking event fires before the clear-and-re-add sequence starts.
                eventRouter.onEmptyBag()
                onClearBag()
            }
        }
    }

}
