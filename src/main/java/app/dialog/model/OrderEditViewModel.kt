/*
 * Holds the observable state of an order-edit screen: one-shot events, the list of screen
 * components, toolbar countdown state, a message, load state and submit and dismiss flags. The
 * class defines no methods, so callers write these fields directly. loadState is the only source
 * for isLoading, isSuccess and isError, which are derived from it with map. To change those flags,
 * write loadState.
 */
package app.dialog.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cart.model.CountdownModel
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class OrderEditViewModel : ViewModelBase() {

    /**
     * Each subclass is one kind of event posted through events. The data classes carry the ids or
     * dialog input the receiver needs. The objects carry nothing.
     */
    sealed class OrderEditEvent {
        object ResetEvent : OrderEditEvent()
        object NavigateBackEvent : OrderEditEvent()
        data class OpenItemDetails(val orderUuid: String, val patchId: String, val patchRequestId: String, val itemId: String) : OrderEditEvent()
        data class OpenItemSummary(val orderUuid: String, val patchId: String, val patchRequestId: String, val itemId: String) : OrderEditEvent()
        data class ShowFinishOrderEditDialog(val dialog: DialogInputData.FinishedDialogInputData) : OrderEditEvent()
        data class LeaveOrderEditOnTimeout(val dialog: DialogInputData) : OrderEditEvent()
        data class LeaveOrderEditDialog(val dialog: DialogInputData) : OrderEditEvent()
        data class DismissScreenDialogCountdown(val dialog: DialogInputData.CountdownDialogInputData) : OrderEditEvent()
        data class DismissScreenDialogDefault(val dialog: DialogInputData.DefaultDialogValues) : OrderEditEvent()
        data class ShowRemoveAllDialog(val dialogValues: DialogInputData.LoadingDialogInputData) : OrderEditEvent()
        data class ShowRemoveAllError(val messageRes: Int, val description: String?) : OrderEditEvent()
        data class ShowCancelOrderDialog(val dialog: DialogInputData.DefaultDialogValues) : OrderEditEvent()
        data class ShowApproveError(val messageRes: Int, val description: String?) : OrderEditEvent()
    }

    val events = SingleLiveEvent2<OrderEditEvent>()
    val items = MutableLiveData<List<ScreenComponent>>()
    val navigation = SingleLiveEvent2<CountdownModel>()
    /**
     * Starts with an all-defaults ToolbarCountdown, so it has a value before any update.
     */
    val toolbarState = SingleLiveEvent2<ToolbarCountdown>().apply { value = ToolbarCountdown() }
    val message = MutableLiveData<String>().apply { value = "" }
    val loadState = MutableLiveData<LoadState>().apply { value = LoadState.NONE }
    /**
     * While loadState is still NONE, all three flags read false.
     */
    val isLoading = loadState.map { it == LoadState.LOADING }
    val isSuccess = loadState.map { it == LoadState.SUCCESS }
    val isError = loadState.map { it == LoadState.ERROR }
    /**
     * Both flags start false.
     */
    val isSubmitting = SingleLiveEvent2<Boolean>().apply { value = false }
    val isDismissing = SingleLiveEvent2<Boolean>().apply { value = false }
}
