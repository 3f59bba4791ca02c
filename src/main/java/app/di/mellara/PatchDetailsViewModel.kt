/*
 * Loads a patch summary for an order and exposes it as screen components plus load state. A caller
 * passes arguments to loadFromArgs or setArgs, and the chat setting is refreshed first. A
 * coroutine then posts LOADING, calls the use case and folds the result. The error branch chooses
 * between an error flag and a retry flag. The success branch builds the item list and records
 * store name and change level.
 */
package app.di.mellara

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.model.PatchSummaryModel
import app.checkout.error.CheckoutError
import app.dialog.model.LoadState
import app.dialog.model.ScreenComponent
import app.common.isTrue
import app.mellara.domain.GetPatchSummaryUseCase
import app.result2.fold
import app.elrilio.PatchSummaryItemsProvider
import chat.remoteconfig.RemoteConfigService
import kotlinx.coroutines.launch

class PatchDetailsViewModel(
    private val getPatch: GetPatchSummaryUseCase,
    private val orderEditListFactory: PatchSummaryItemsProvider,
    private val chatRemoteConfigService: RemoteConfigService
) : ViewModel() {

    val uiState = PatchDetailsUiState()

    val patchesLiveData = MutableLiveData<List<ScreenComponent>>()

    /**
     * A connection error shows retry only, and any other error shows the error flag only. State
     * moves to ERROR after both flags are posted.
     */
    private fun onLoadError(error: CheckoutError) {
        val isRetryable = error.isRetryableError()
        uiState.errorVisible.postValue(!isRetryable)
        uiState.retryVisible.postValue(isRetryable)
        uiState.stateLiveData.postValue(LoadState.ERROR)
    }

    /**
     * The fields are assigned before SUCCESS is posted, so code reacting to SUCCESS can read them.
     */
    private fun onLoadSuccess(patch: PatchSummaryModel) {
        patchesLiveData.postValue(orderEditListFactory.getItems(patchSummary = patch, isChatEnabled = uiState.initial))
        uiState.patchStoreName = patch.storeModel.name
        uiState.patchType = patch.changeLevel
        uiState.stateLiveData.postValue(LoadState.SUCCESS)
    }

    private fun updateChatAvailability() {
        uiState.initial = chatRemoteConfigService.isChatEnabled()
    }

    /**
     * Only a NetworkError carries the connection flag. Any other error type yields null before
     * isTrue is applied.
     */
    private fun CheckoutError.isRetryableError() = (this as? CheckoutError.NetworkError)?.isConnectionError.isTrue()

    private fun loadData(orderUuid: String, patchId: String) = viewModelScope.launch {
        uiState.stateLiveData.postValue(LoadState.LOADING)
        getPatch
            .invoke(orderUuid = orderUuid, patchId = patchId)
            .fold(
                failure = ::onLoadError,
                success = ::onLoadSuccess
            )
    }

    fun loadFromArgs(args: PatchDetailsArgs?) {
        updateChatAvailability()
        // Null arguments skip loading, but the chat setting is still refreshed.
        args?.let { loadData(it.orderUuid, it.patchId) }
    }

    fun setArgs(args: PatchDetailsArgs?) {
        loadFromArgs(args)
    }
}
