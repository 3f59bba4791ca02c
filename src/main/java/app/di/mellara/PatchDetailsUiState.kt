/*
 * Holds the observable state of the patch details screen. A single LoadState source feeds the
 * loading, success and error flags derived from it, alongside store name, change level and a chat
 * flag that the view model fills in.
 */
package app.di.mellara

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import app.cart.model.ChangeLevel
import app.core.livedata.SingleLiveEvent2
import app.dialog.model.LoadState

class PatchDetailsUiState {
    /**
     * Assigned only after a successful load, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var patchType: ChangeLevel
    lateinit var patchStoreName: String

    /**
     * The view model stores the remote chat setting here before each load and passes it on as the
     * chat-enabled flag.
     */
    var initial: Boolean = true

    /**
     * Starts at NONE, so all three derived flags read false until a load begins.
     */
    val stateLiveData: MutableLiveData<LoadState> = MutableLiveData<LoadState>().apply { value = LoadState.NONE }

    val loadingLiveData: LiveData<Boolean> = map(stateLiveData) { it == LoadState.LOADING }

    private val successLiveData: LiveData<Boolean> = map(stateLiveData) { it == LoadState.SUCCESS }

    val errorLiveData: LiveData<Boolean> = map(stateLiveData) { it == LoadState.ERROR }

    val errorVisible = SingleLiveEvent2<Boolean>().apply { value = false }

    val retryVisible = SingleLiveEvent2<Boolean>().apply { value = false }
}
