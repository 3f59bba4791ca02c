/*
 * Loads one item of a patch order into view state and runs the flow for removing that item, with
 * every screen action entering through dispatchViewAction. Initialize stores the params and starts
 * loading: the patch summary is fetched first, then the item is looked up, and on success the
 * state becomes SUCCESS and the item's action list is published. The fields patchOrder, params and
 * loadedItem are filled during loading and read by later actions. Until loading finishes, clicks,
 * the dialog and removal all see null values. Removal reports its outcome as one-off events rather
 * than as a state change.
 */
package app.core.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.common.isFalse
import app.dialog.model.DialogInputData
import app.dialog.model.ItemModel as EditingItemModel
import app.itemsummary.ItemSummaryAction
import app.itemsummary.ItemSummaryViewParams
import app.itemsummary.ItemSummaryViewState
import app.itemsummary.ItemSummaryViewState.ItemSummaryEvent
import app.mellara.analytics.OrderItemTracker
import app.mellara.domain.FindPatchItemUseCase
import app.mellara.domain.GetPatchSummaryUseCase
import app.mellara.domain.RemovePatchItemUseCase
import app.elrilio.PatchDialogProvider
import app.elrilio.PatchDialogType
import app.resources8.ErrorMessages
import checkout.items.actions.ItemActionProvider
import app.result2.ifSuccess
import app.result2.whenFailure
import kotlinx.coroutines.launch
import validation.BaseViewModel

class ItemSummaryViewModel(
    private val itemSummaryListFactory: ItemActionProvider,
    private val filterItemModelUseCase: FindPatchItemUseCase,
    private val removeItemFromPatchOrderUseCase: RemovePatchItemUseCase,
    private val getPatchOrderUseCase: GetPatchSummaryUseCase,
    private val itemSummaryEventRouter: OrderItemTracker,
    private val dialogFactory: PatchDialogProvider
) : BaseViewModel<ItemSummaryViewState, ItemSummaryAction>() {

    override val viewState = ItemSummaryViewState()

    /**
     * Assigned only when the summary fetch succeeds, so a failed reload keeps the previous order.
     */
    private var patchOrder: PatchSummaryModel? = null
    private var params: ItemSummaryViewParams? = null
    private var loadedItem: ItemModel? = null

    /**
     * LOADING is posted first. Without params, meaning no Initialize has been dispatched, the
     * state goes straight to ERROR. Back re-runs this method with the stored params.
     */
    private fun showItemSummary() = viewModelScope.launch {
        viewState.state.postValue(ItemSummaryViewState.State.LOADING)
        params?.let { params ->
            getPatchOrderUseCase(params.orderUuid, params.patchId).apply {
                ifSuccess { order ->
                    patchOrder = order
                    filterItemsToShow(params)
                }
                whenFailure { showErrorState() }
            }
        } ?: showErrorState()
    }

    /**
     * Runs only after the summary has loaded, so patchOrder is already set when onItemLoaded
     * tracks the item.
     */
    private suspend fun filterItemsToShow(params: ItemSummaryViewParams) {
        filterItemModelUseCase(
            params.orderUuid,
            params.patchId,
            params.patchRequestChangeId,
            params.itemId
        ).apply {
            ifSuccess { item -> onItemLoaded(item) }
            whenFailure { showErrorState() }
        }
    }

    private fun onItemLoaded(item: ItemModel) {
        // Stored before anything is posted so that isCurrentItem compares later clicks against
        // this item.
        loadedItem = item
        itemSummaryEventRouter.trackItemEvent(patchOrder, item)
        with(viewState) {
            state.postValue(ItemSummaryViewState.State.SUCCESS)
            items.postValue(itemSummaryListFactory.actionsFor(item))
        }
    }

    private fun handleSetParams(viewAction: ItemSummaryAction.Initialize) {
        params = viewAction.params
        showItemSummary()
    }

    private fun handleItemSelected(viewAction: ItemSummaryAction.OnItemClicked) {
        // A select event is tracked only when the clicked item's id differs from the loaded one.
        // For example, if the loaded id is "a" and "a" is clicked, nothing is tracked. Navigation
        // to the details happens in every case.
        if (isCurrentItem(viewAction).isFalse()) itemSummaryEventRouter.trackItemSelectEvent(patchOrder)
        updateSummary(viewAction.item)
    }

    private fun isCurrentItem(viewAction: ItemSummaryAction.OnItemClicked) =
        loadedItem?.id == viewAction.item.id

    private fun updateSummary(item: EditingItemModel) {
        // When no summary has loaded, both ids fall back to empty strings and the event is still
        // posted.
        val patchId = patchOrder?.patchId ?: ""
        val orderUuid = patchOrder?.orderUuid ?: ""
        viewState.events.postValue(
            ItemSummaryEvent.OpenItemDetails(
                orderUuid = orderUuid,
                patchId = patchId,
                patchRequestId = item.patchRequestChangeId,
                itemId = item.id
            )
        )
    }

    private fun showRemoveDialog() {
        itemSummaryEventRouter.trackItemUpdateEvent(patchOrder)
        itemSummaryEventRouter.trackItemOpenEvent(patchOrder)
        val dialog = dialogFactory.createDialog(PatchDialogType.REMOVE_ITEM)
        // The cast throws a ClassCastException unless the provider returns a
        // LoadingDialogInputData for REMOVE_ITEM.
        viewState.events.postValue(
            ItemSummaryEvent.ShowRemoveItemDialog(dialog as DialogInputData.LoadingDialogInputData)
        )
    }

    private fun removeItem() = viewModelScope.launch {

        // The remove event is tracked before the null checks, so it is recorded even when the
        // removal is skipped for a missing order or missing params.
        itemSummaryEventRouter.trackItemRemoveEvent(patchOrder)

        val order = patchOrder ?: return@launch
        val params = params ?: return@launch
        // The change id comes from the params, not from the loaded item.
        removeItemFromPatchOrderUseCase.removePatchItem(params.patchRequestChangeId, order).apply {
            ifSuccess {
                showWarningDialog()
            }
            whenFailure { error ->
                showError(error)
            }
        }
    }

    private fun showErrorState() {
        viewState.state.postValue(ItemSummaryViewState.State.ERROR)
    }

    private fun showError(checkoutError: CheckoutError) {
        // Only a NetworkError supplies a connection flag and a message. Any other error gets the
        // generic message resource and a null text.
        val isConnectionError =
            (checkoutError as? CheckoutError.NetworkError)?.isConnectionError ?: false
        val errorMessage = (checkoutError as? CheckoutError.NetworkError)?.localizedMessage
        val id = resolveErrorMessage(isConnectionError)
        viewState.events.postValue(ItemSummaryEvent.ShowRemoveItemError(id, errorMessage))
    }

    @StringRes
    private fun resolveErrorMessage(isConnectionError: Boolean) = if (isConnectionError) {
        ErrorMessages.CONNECTION_ERROR
    } else {
        ErrorMessages.GENERIC_ERROR
    }

    /**
     * On success this posts an event, not a state change, so the list shown stays as it was.
     */
    private fun showWarningDialog() {
        viewState.events.postValue(
            ItemSummaryEvent.ShowRemoveItemSuccess(ErrorMessages.REMOVE_ITEM_SUCCESS_TITLE, true)
        )
    }

    /**
     * Close opens the remove dialog, Refresh performs the removal, Back reloads the summary, and
     * Dismiss only records a tracking event.
     */
    override fun dispatchViewAction(viewAction: ItemSummaryAction) {
        when (viewAction) {
            is ItemSummaryAction.Initialize -> handleSetParams(viewAction)
            is ItemSummaryAction.Back -> showItemSummary()
            is ItemSummaryAction.OnItemClicked -> handleItemSelected(viewAction)
            is ItemSummaryAction.Close -> showRemoveDialog()
            is ItemSummaryAction.Refresh -> removeItem()
            is ItemSummaryAction.Dismiss -> itemSummaryEventRouter.trackItemCloseEvent(patchOrder)
        }
    }
}
