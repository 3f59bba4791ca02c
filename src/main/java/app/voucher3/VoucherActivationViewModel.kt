/*
 * Turns an ActivateAccount action into a coroutine that calls linkVoucherToEmail and posts the
 * outcome to viewState.state: LOADING first, then CONFIRM_EMAIL on success, TYPE_EMAIL for an
 * InvalidEmail failure and ERROR for any other failure.
 */
package app.voucher3

import app.wallet.analytics2.WalletEventTracker
import androidx.lifecycle.viewModelScope
import errors.ErrorModel
import kotlinx.coroutines.launch
import app.payment.VoucherType
import app.result2.Result2
import quavonor.usecase.ActivateVoucher
import br.com.miretec.toolkit.validation.ValidationService
import validation.BaseViewModel

class VoucherActivationViewModel(
    validationService: ValidationService,
    private val activateQuavoNor: ActivateVoucher,
    val quavoNorEventsRouter: WalletEventTracker,
) : BaseViewModel<VoucherActivationViewState, ActivationViewAction>() {

    /**
     * Created once per ViewModel from the injected ValidationService.
     */
    override val viewState = VoucherActivationViewState(validationService)

    override fun dispatchViewAction(viewAction: ActivationViewAction) {
        when (viewAction) {
            is ActivationViewAction.ActivateAccount -> activateQuavoNorAccount(
                viewAction.email,
                viewAction.voucherType
            )
        }
    }

    private fun activateQuavoNorAccount(
        email: String,
        voucherType: VoucherType
    ) {
        // Launched in viewModelScope, so the request is cancelled and nothing is posted once the
        // ViewModel is cleared.
        viewModelScope.launch {
            // postValue keeps only the latest pending value, so if the result is posted before the
            // main thread applies LOADING, observers may never see LOADING.
            viewState.state.postValue(VoucherActivationViewState.State.LOADING)

            when (val result = activateQuavoNor.linkVoucherToEmail(
                email,
                voucherType
            )) {
                is Result2.Success -> {
                    viewState.state.postValue(VoucherActivationViewState.State.CONFIRM_EMAIL)
                    result.value
                    result.value
                }
                is Result2.Failure -> when (result.value) {
                    is ErrorModel.InvalidEmail ->
                        viewState.state.postValue(VoucherActivationViewState.State.TYPE_EMAIL)
                    else -> {
                        viewState.state.postValue(VoucherActivationViewState.State.ERROR)
                    }
                }
            }
        }
    }
}
