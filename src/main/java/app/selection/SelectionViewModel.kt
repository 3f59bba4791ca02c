package app.selection

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.livedata.switchMapOf
import validation.ViewModelBase

/**
 * Keeps selection screen state in LiveData: the option list, a selected position starting at -1
 * for none, and a loading flag. canConfirm is derived from selectedPosition, and selectedOption
 * reads the option at that position; one-shot actions go out through events.
 */
internal class SelectionViewModel : ViewModelBase() {

    internal val options: MutableLiveData<List<String>> = MutableLiveData()
    val selectedPosition = MutableLiveData<Int>().apply { value = -1 }
    val loading = MutableLiveData<Boolean>().apply { value = false }
    sealed class ViewAction {
        object ConfirmSelection : ViewAction()
        object ClearSelection : ViewAction()
    }

    // Emits true once an option has been selected (position >= 0).
    internal val canConfirm = selectedPosition.switchMapOf {
        return@switchMapOf MutableLiveData<Boolean>().apply {
            postValue(it >= 0)
        }
    }

    val events = SingleLiveEvent<ViewAction>()
    /**
     * A null position falls back to index 0, while -1 or an out-of-range index yields null through
     * getOrNull.
     */
    val selectedOption: String? get() = options.value?.getOrNull(selectedPosition.value ?: 0)
    init {
        options.value = emptyList()
    }
}
