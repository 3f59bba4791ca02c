/*
 * Holds screen state for replacing an item. A single state LiveData starts at NONE and drives
 * three derived Boolean LiveData: loading, success and error, each true only for its matching
 * state. Button enablement and dialog visibility start false and are set directly by callers. View
 * messages and navigation targets go out through SingleLiveEvent2 streams.
 */
package app.replaceitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.dialog.model.ItemModel
import validation.ViewModelBase

class ReplaceItemViewModel : ViewModelBase() {
    private val loading: LiveData<Boolean>
    val events = SingleLiveEvent2<ViewEvent>()
    val state = MutableLiveData<ReplaceItemState>()
    val success: LiveData<Boolean>
    val error: LiveData<Boolean>
    val buttonEnabled = MutableLiveData<Boolean>()
    val dialogVisible = MutableLiveData<Boolean>()
    val navigation = SingleLiveEvent2<ItemModel>()

    init {
        state.value = ReplaceItemState.NONE
        buttonEnabled.value = false
        dialogVisible.value = false
    }

    /**
     * Messages for the view to show; messageRes is an Int and description may be null.
     */
    sealed class ViewEvent {
        data class ShowReplaceItemError(val messageRes: Int, val description: String?) : ViewEvent()
        data class ShowReplaceItemSuccess(val messageRes: Int) : ViewEvent()
        class ShowReplaceItemLoading : ViewEvent()
    }

    init {
        // Each flag is recomputed from state whenever state emits while the mapped LiveData is
        // observed.
        loading = Transformations.map(state) {
            isLoading(it)
        }
        success = Transformations.map(state) {
            isSuccess(it)
        }
        error = Transformations.map(state) {
            isError(it)
        }
    }

    private fun isError(state: ReplaceItemState): Boolean {
        return state == ReplaceItemState.ERROR
    }

    private fun isLoading(state: ReplaceItemState): Boolean {
        return state == ReplaceItemState.LOADING
    }

    private fun isSuccess(state: ReplaceItemState): Boolean {
        return state == ReplaceItemState.SUCCESS
    }
}
