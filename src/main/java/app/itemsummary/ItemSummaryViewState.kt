/*
 * Holds the observable UI state of the item summary screen: one State value, the list of
 * components to render, and one-off navigation, dialog and result events. The loading, error and
 * success flags are read-only and derived from State. Each flag compares State to a different enum
 * value, so at most one of them is true at a time.
 */
package app.itemsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.dialog.model.DialogInputData
import app.dialog.model.ScreenComponent
import validation.ViewModelBase

class ItemSummaryViewState : ViewModelBase() {

    enum class State {
        NONE,
        LOADING,
        ERROR,
        SUCCESS
    }

    sealed class ItemSummaryEvent {
        data class OpenItemDetails(
            val orderUuid: String,
            val patchId: String,
            val patchRequestId: String,
            val itemId: String
        ) : ItemSummaryEvent()

        data class ShowRemoveItemSuccess(val titleRes: Int, val dismissScreen: Boolean) : ItemSummaryEvent()

        data class ShowRemoveItemDialog(val dialogValues: DialogInputData.LoadingDialogInputData) : ItemSummaryEvent()
        data class ShowRemoveItemError(val messageRes: Int, val description: String?) : ItemSummaryEvent()
    }

    /**
     * Starts at NONE, so all three derived flags read false before any loading begins.
     */
    val state = MutableLiveData<State>().apply { value = State.NONE }
    /**
     * Transformations.map recomputes the flag only while the derived LiveData has an active
     * observer.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state) { mapToIsLoading(it) }
    val isError: LiveData<Boolean> = Transformations.map(state) { mapToIsError(it) }
    val isSuccess: LiveData<Boolean> = Transformations.map(state) { mapToIsSuccess(it) }
    val items = MutableLiveData<List<ScreenComponent>>().apply { value = emptyList() }
    val events = SingleLiveEvent2<ItemSummaryEvent>()

    private fun mapToIsError(state: State): Boolean = state == State.ERROR
    private fun mapToIsLoading(state: State): Boolean = state == State.LOADING
    private fun mapToIsSuccess(state: State): Boolean = state == State.SUCCESS
}
