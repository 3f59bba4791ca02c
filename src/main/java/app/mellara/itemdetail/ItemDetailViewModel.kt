/*
 * Drives an item-detail screen where an Initialize event loads one item from a patch, and a
 * ChooseItemButtonClick event replaces an option inside that patch. Every handler writes to the
 * fields of one shared ReplaceItemViewModel via postValue. Loading moves from LOADING to SUCCESS,
 * with the mapped item and button state, or to ERROR. Replacing shows a dialog, fetches the patch
 * summary and then calls the replacer. A failure in either replace step hides the dialog and posts
 * an error event.
 */
package app.mellara.itemdetail

import androidx.lifecycle.viewModelScope
import app.cart.model.ItemModel
import app.cart.model.OperationType
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.common.isTrue
import app.module.ItemModelMapper
import app.order.detail4.ItemDetailArgs
import app.mellara.domain.FindPatchItemUseCase
import app.mellara.domain.GetPatchSummaryUseCase
import app.mellara.domain.PatchOptionReplacer
import app.replaceitem.ItemDetailEvent
import app.replaceitem.ReplaceItemState
import app.replaceitem.ReplaceItemViewModel
import app.resources8.ErrorMessages
import app.result2.Result2
import app.tracking7.ErrorLogger
import kotlinx.coroutines.launch
import validation.BaseViewModel

class ItemDetailViewModel(
    private val filterItemModel: FindPatchItemUseCase,
    private val replaceItemFromPatchOrder: PatchOptionReplacer,
    private val orderEditItemMapper: ItemModelMapper,
    private val getPatchOrder: GetPatchSummaryUseCase,
    private val itemDetailsEventsRouter: ErrorLogger
) : BaseViewModel<ReplaceItemViewModel, ItemDetailEvent>() {

    /**
     * Single state holder shared by all handlers; viewState returns this same instance.
     */
    val itemDetailState = ReplaceItemViewModel()

    override val viewState get() = itemDetailState

    /**
     * A true connection flag gives CONNECTION_ERROR, and false gives GENERIC_ERROR.
     */
    private fun Boolean.resolveErrorMessage() =
        if (this) ErrorMessages.CONNECTION_ERROR else ErrorMessages.GENERIC_ERROR

    private fun onItemLoaded(item: ItemModel) {
        itemDetailState.navigation.postValue(orderEditItemMapper.mapFrom(item))
        // Posts isRemovedItem's result, so a ReplaceOptionItemModel or a DELETE patch item posts
        // true and any other item posts false.
        itemDetailState.buttonEnabled.postValue(isRemovedItem(item))
        itemDetailState.state.postValue(ReplaceItemState.SUCCESS)
    }

    private fun onPatchError(error: CheckoutError) {
        itemDetailState.dialogVisible.postValue(false)
        // Only a NetworkError supplies connection info and a localized message; other
        // CheckoutError kinds pass null as the detail message.
        val networkError = error as? CheckoutError.NetworkError
        val isConnectionError = networkError?.isConnectionError.isTrue
        itemDetailState.events.postValue(
            ReplaceItemViewModel.ViewEvent.ShowReplaceItemError(
                isConnectionError.resolveErrorMessage(),
                networkError?.localizedMessage
            )
        )
    }

    private fun onReplaceSuccess() {
        itemDetailState.dialogVisible.postValue(false)
        itemDetailState.events.postValue(
            ReplaceItemViewModel.ViewEvent.ShowReplaceItemSuccess(ErrorMessages.REPLACE_ITEM_SUCCESS)
        )
    }

    private fun onLoadError() {
        itemDetailState.state.postValue(ReplaceItemState.ERROR)
    }

    /**
     * For example, a PatchItemModel whose operationType is DELETE returns true, while the same
     * model with another operation type returns false.
     */
    private fun isRemovedItem(item: ItemModel) =
        item is ItemModel.ReplaceOptionItemModel ||
            (item is ItemModel.PatchItemModel && item.operationType == OperationType.DELETE)

    private fun routeInitialItem(args: ItemDetailArgs) =
        itemDetailsEventsRouter.logInfo(args.orderUuid, args.patchId)

    private fun routeItemUpdate(args: ItemDetailArgs) =
        itemDetailsEventsRouter.logWarning(args.orderUuid, args.patchId)

    private fun initialize(args: ItemDetailArgs) {
        // LOADING is posted before the coroutine starts, so the view keeps it until the lookup
        // posts SUCCESS or ERROR.
        itemDetailState.state.postValue(ReplaceItemState.LOADING)
        routeInitialItem(args)
        viewModelScope.launch {
            val result = filterItemModel(
                args.orderUuid,
                args.patchId,
                args.patchRequestChangeId,
                args.itemId
            )
            when(result) {
                is Result2.Success -> onItemLoaded(result.value)
                is Result2.Failure -> onLoadError()
            }
        }
    }

    /**
     * Launched as its own coroutine from replaceItem once the summary has loaded; it takes
     * patchRequestChangeId and itemId from the receiver args.
     */
    private fun ItemDetailArgs.performReplace(patch: PatchSummaryModel) = viewModelScope.launch {
        val result = replaceItemFromPatchOrder.replaceOptionInPatch(patchRequestChangeId, itemId, patch)
        when(result) {
            is Result2.Success -> onReplaceSuccess()
            is Result2.Failure -> onPatchError(result.value)
        }
    }

    private fun replaceItem(args: ItemDetailArgs) = viewModelScope.launch {
        // Shows the dialog first; onReplaceSuccess and onPatchError both post false to hide it
        // again.
        itemDetailState.dialogVisible.postValue(true)
        routeItemUpdate(args)
        // The summary is required because replaceOptionInPatch takes it, so a failure here reports
        // the error and skips the replace.
        val result = getPatchOrder.invoke(args.orderUuid, args.patchId)
        when(result) {
            is Result2.Success -> args.performReplace(result.value)
            is Result2.Failure -> onPatchError(result.value)
        }
    }

    override fun dispatchViewAction(viewAction: ItemDetailEvent) {
        when (viewAction) {
            is ItemDetailEvent.Initialize -> initialize(viewAction.itemDetailArgs)
            is ItemDetailEvent.ChooseItemButtonClick -> replaceItem(viewAction.itemDetailArgs)
        }
    }
}
