/*
 * Runs account linking on viewModelScope and turns the use case result into a Success or Error
 * command on the state's events. It also logs a page view named for the outcome. A request that
 * lacks either value is dropped without any event.
 */
package ifood.voucher.linking

import androidx.lifecycle.viewModelScope
import app.result2.Result2
import app.wallet.analytics2.WalletEventTracker
import voucher.usecase.PerformVoucherAccountLinkUseCase
import kotlinx.coroutines.launch
import validation.BaseViewModel
import ifood.voucher.linking.ProcessLinkingState.ProcessLinkingCommand

class ProcessLinkingViewModel(
    private val useCase: PerformVoucherAccountLinkUseCase,
    private val router: WalletEventTracker
) : BaseViewModel<ProcessLinkingState, ProcessLinkingAction>() {

    /**
     * The view model keeps one state instance for its whole lifetime, so observers see the same
     * events object after configuration changes.
     */
    private val state = ProcessLinkingState()
    override val viewState get() = getState()
    fun getState(): ProcessLinkingState {
        return state
    }

    /**
     * RequestAccountLinking is the only ProcessLinkingAction, so this when handles every action.
     */
    override fun dispatchViewAction(viewAction: ProcessLinkingAction) {
        when (viewAction) {
            is ProcessLinkingAction.RequestAccountLinking -> {
                requestAccountLinking(viewAction.traceParent, viewAction.hash)
            }
        }
    }

    private fun showSuccess() {
        val success = ProcessLinkingCommand.Success
        getState().events.value = success
    }

    private fun requestAccountLinking(traceParent: String?, hash: String?) =
        viewModelScope.launch {

            // If either value is null or empty, the coroutine ends without calling the use case,
            // emitting an event or tracking anything.
            if (traceParent.isNullOrEmpty() || hash.isNullOrEmpty()) return@launch

            // This line is reached only when both values are non-empty, and the use case gets
            // traceParent first and hash second.
            when (val result = useCase(traceParent, hash)) {
                is Result2.Success -> {
                    showSuccess()
                    // The page-view label records the success outcome, and "erro" below records
                    // the failure outcome.
                    router.walletPageView("sucesso")
                }
                is Result2.Failure -> {
                    getState().events.postValue(ProcessLinkingCommand.Error)
                    router.walletPageView("erro")
                }
            }
        }
}
