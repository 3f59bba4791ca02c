/*
 * Loads a voucher by its code and exposes the result as a state flow, and it forwards page-open
 * requests as view actions. The state starts at Loading, and onInit runs the lookup in
 * viewModelScope, moving the state to Success or Failure.
 */
package app.voucher2

import androidx.lifecycle.viewModelScope
import app.feature.ep2.GetVoucherFromCode
import app.feature.ep2.VoucherMapper
import app.core.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import validation.BaseViewModel

class VoucherDetailViewModel(
    private val getVoucherFromCode: GetVoucherFromCode,
    private val createVoucherDetailUiModel: VoucherMapper
) : BaseViewModel<MutableStateFlow<VoucherDetailState>, VoucherDetailViewAction>() {

    val viewActions = SingleLiveEvent<VoucherDetailViewAction>()

    val uiState = MutableStateFlow<VoucherDetailState>(VoucherDetailState.Loading)
    override val viewState: MutableStateFlow<VoucherDetailState> get() = uiState

    /**
     * OpenPage is the only action, and it is posted unchanged on viewActions for the view to
     * observe.
     */
    override fun dispatchViewAction(viewAction: VoucherDetailViewAction) {
        when (viewAction) {
            is VoucherDetailViewAction.OpenPage -> openPage(viewAction.pageUuid)
        }
    }

    private fun openPage(pageUuid: String) {
        viewActions.value = VoucherDetailViewAction.OpenPage(pageUuid)
    }

    fun onInit(voucherCode: String) {
        viewModelScope.launch {
            // A null lookup result sets Failure; otherwise the voucher is mapped for Success. Each
            // onInit call starts a new lookup, so the lookup that finishes last sets the state.
            getVoucherFromCode.invoke(voucherCode)?.let { voucher ->
                uiState.value = VoucherDetailState.Success(createVoucherDetailUiModel.mapVoucher(voucher))
            } ?: run {
                uiState.value = VoucherDetailState.Failure
            }
        }
    }
}
