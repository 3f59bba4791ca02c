/*
 * Holds checkout screen state as LiveData: a mutable UI model, a wallet-balance checkbox, and a
 * single CheckoutUiState from which six boolean flags are derived for binding. The state starts at
 * LOADING_CHECKOUT_RESUME, and setting uiState updates every flag together, so exactly one flag
 * reads true, except that the resume flag also stays true during payment.
 */
package app.checkout.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.checkout.state.CheckoutUiState.CHECKOUT_RESUME_LOADED
import app.checkout.state.CheckoutUiState.ENTER_ORDER_VALUE
import app.checkout.state.CheckoutUiState.ERROR_LOADING_CHECKOUT_RESUME
import app.checkout.state.CheckoutUiState.LOADING_CHECKOUT_RESUME
import app.checkout.state.CheckoutUiState.PAID_SUCCESSFUL
import app.checkout.state.CheckoutUiState.PROCESSING_PAYMENT
import legacy.qrcode.LegacyQrCodeCheckoutUiModel

class CheckoutViewModel {

    val actions = app.core.livedata.SingleLiveEvent2<CheckoutEvent>()

    //region [UiState]
    val uiModel = MutableLiveData<LegacyQrCodeCheckoutUiModel>()

    /**
     * Mutates the current model in place, then reassigns the same object so that observers are
     * notified; if no model is set, the block is skipped but null is still reassigned.
     */
    fun updateUiModel(block: (LegacyQrCodeCheckoutUiModel) -> Unit) {
        uiModel.value?.also { block.invoke(it) }
        uiModel.value = uiModel.value
    }

    val resumeChecked = MutableLiveData<Boolean>().apply {
        // Every checkbox change is copied into the model's isWalletBalanceChecked.
        observeForever {
            updateUiModel { checkout -> checkout.isWalletBalanceChecked = it }
        }
    }

    val uiState = MutableLiveData<CheckoutUiState>().apply {
        value = LOADING_CHECKOUT_RESUME
    }

    val loadingCheckoutResume = Transformations.map(uiState, ::mapLoadingCheckoutResume)
    val checkoutResumeReady = Transformations.map(uiState, ::mapCheckoutResumeReady)
    val loadError = Transformations.map(uiState, ::mapLoadError)
    val processingPayment = Transformations.map(uiState, ::mapProcessingPayment)
    val enterOrderValue = Transformations.map(uiState, ::mapEnterOrderValue)
    val paidSuccessful = Transformations.map(uiState, ::mapPaidSuccessful)

    private fun mapLoadingCheckoutResume(uiState: CheckoutUiState?) =
        uiState == LOADING_CHECKOUT_RESUME

    /**
     * True in both the loaded and processing states, so the resume stays visible while paying.
     */
    private fun mapCheckoutResumeReady(uiState: CheckoutUiState?) =
        uiState in listOf(CHECKOUT_RESUME_LOADED, PROCESSING_PAYMENT)

    private fun mapLoadError(uiState: CheckoutUiState?) =
        uiState == ERROR_LOADING_CHECKOUT_RESUME

    private fun mapProcessingPayment(uiState: CheckoutUiState?) =
        uiState == PROCESSING_PAYMENT

    private fun mapEnterOrderValue(uiState: CheckoutUiState?) =
        uiState == ENTER_ORDER_VALUE

    private fun mapPaidSuccessful(uiState: CheckoutUiState?) =
        uiState == PAID_SUCCESSFUL
    //endregion
}
