/*
 * Drives the legacy Pix QR code checkout screen. It decodes a raw BR code into a resume, reads the
 * wallet balance, builds the UI model and moves the screen state through loading, value entry,
 * payment and success. View events enter through dispatchViewAction, and any event it does not
 * match is forwarded to state.actions for the view, including the Start, Resume, Open, Cancel and
 * Refresh events the class emits itself. Most work runs in viewModelScope coroutines, and actions
 * that need the UI model do nothing until decoding has set it.
 */
package qrcode.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import app.checkout.state.CheckoutEvent
import app.checkout.state.CheckoutUiState as CheckoutState
import app.checkout.state.CheckoutViewModel
import app.common.orFalse
import app.di.providers2.DetailsMapper
import app.qrcode.checkout.LegacyPixCheckout
import app.qrcode.checkout.WalletBalanceSource
import app.result2.Result2
import app.result2.ifSuccess
import app.result2.whenFailure
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import legacy.qrcode.LegacyQrCodeCheckoutUiModel
import payment.brcode.PixBrCodeResumeModel
import qrcode2.ReadPixBrCode
import util.numeric.toLongOrZero
import validation.BaseViewModel

class LegacyQrCodeCheckoutViewModel(
    private val getEvveDexWalletBalance: WalletBalanceSource,
    private val decodePixBrCode: ReadPixBrCode,
    private val executeLegacyPixCheckout: LegacyPixCheckout,
    private val legacyQrCodeCheckoutUiModelToLegacyPixCheckoutParametersModelMapper: DetailsMapper
) : BaseViewModel<CheckoutViewModel, CheckoutEvent>() {

    val state = CheckoutViewModel()

    override val viewState: CheckoutViewModel get() = state

    /**
     * Holds the last successfully decoded resume; it is set before the UI model is built.
     */
    private var resumeModel: PixBrCodeResumeModel? = null

    private fun loadCheckoutResume(event: CheckoutEvent.LoadCheckoutResume) {
        // The resume is only decoded once per screen
        if (state.uiModel.value == null) {
            setCheckoutState(CheckoutState.LOADING_CHECKOUT_RESUME)
            viewModelScope.launch {
                val result = decodePixBrCode.invoke(event.rawBrCode)

                when (result) {
                    is Result2.Success -> onBrCodeDecoded(result.value)
                    is Result2.Failure -> reportResumeError()
                }
            }
        }
    }

    private suspend fun onBrCodeDecoded(resumeModel: PixBrCodeResumeModel) {
        this.resumeModel = resumeModel

        // The amount is read with toLongOrZero, and a result that is not positive sends the screen
        // to manual value entry below.
        val orderValue = resumeModel.transactionAmount.toLongOrZero()

        // A failed balance lookup falls back to a zero balance
        val walletBalance = when (val balanceResult = getEvveDexWalletBalance()) {
            is Result2.Success -> balanceResult.value
            is Result2.Failure -> null
        }

        state.uiModel.value = LegacyQrCodeCheckoutUiModel(
            merchantName = resumeModel.merchantName,
            merchantReference = resumeModel.platformMerchantReference(),
            qrCodeReference = resumeModel.qrCodeReference(),
            orderAmount = orderValue,
            walletBalance = walletBalance.toLongOrZero()
        )

        if (orderValue > 0L) {
            setCheckoutState(CheckoutState.CHECKOUT_RESUME_LOADED)
        }
        else {
            promptOrderValue()
        }
    }

    /**
     * Sets the error state first, then sends Resume to the view through the else branch of
     * dispatchViewAction.
     */
    private fun reportResumeError() {
        setCheckoutState(CheckoutState.ERROR_LOADING_CHECKOUT_RESUME)
        dispatchViewAction(CheckoutEvent.Resume)
    }

    /**
     * Used both when the code carries no amount and on back navigation, and Start reaches the view
     * as an action.
     */
    private fun promptOrderValue() {
        setCheckoutState(CheckoutState.ENTER_ORDER_VALUE)
        dispatchViewAction(CheckoutEvent.Start)
    }

    /**
     * Close emits Open to the view before returning the state to the loaded resume.
     */
    private fun notifyResumeLoaded() {
        dispatchViewAction(CheckoutEvent.Open)
        setCheckoutState(CheckoutState.CHECKOUT_RESUME_LOADED)
    }

    override fun dispatchViewAction(viewAction: CheckoutEvent) {
        when (viewAction) {
            is CheckoutEvent.Back               -> performBackNavigation()
            is CheckoutEvent.LoadCheckoutResume -> loadCheckoutResume(viewAction)
            is CheckoutEvent.Close              -> notifyResumeLoaded()
            is CheckoutEvent.Submit             -> executeCheckout()
            is CheckoutEvent.Pay                -> setLoadingVisible(true)
            is CheckoutEvent.Reset              -> setLoadingVisible(false)
            else                                -> state.actions.value = viewAction
        }
    }

    private fun performBackNavigation() {
        withUiModel {
            // With a typed amount and a ready resume, Back returns to value entry instead of
            // leaving, and otherwise the view gets Cancel. Because it runs inside withUiModel, it
            // is ignored before a model exists.
            if (typedAmount > 0L && state.checkoutResumeReady.value.orFalse()) {
                promptOrderValue()
            }
            else {
                dispatchViewAction(CheckoutEvent.Cancel)
            }
        }
    }

    /**
     * Pay sets this flag and Reset clears it on the UI model through updateUiModel.
     */
    private fun setLoadingVisible(visible: Boolean) {
        state.updateUiModel {
            it.isMultiCreditCardChecked = visible
        }
    }

    private fun setCheckoutState(checkoutState: CheckoutState) {
        state.uiState.value = checkoutState
    }

    // Runs the block on the current UI model; does nothing while no model is loaded
    private fun withUiModel(block: suspend LegacyQrCodeCheckoutUiModel.() -> Unit): Job = viewModelScope.launch {
        state.uiModel.value?.let { block(it) }
    }

    private fun executeCheckout() = withUiModel {
        // When a credit card is still needed, the view gets Refresh and no payment is attempted.
        if (isCreditCardNeeded) {
            dispatchViewAction(CheckoutEvent.Refresh)
            return@withUiModel
        }

        setCheckoutState(CheckoutState.PROCESSING_PAYMENT)

        // The UI model, as the receiver of the block, is mapped into the checkout parameters.
        val details = legacyQrCodeCheckoutUiModelToLegacyPixCheckoutParametersModelMapper.mapFrom(this)
        // On failure the state goes back to the loaded resume. On success the invoice code and
        // date are stored on the model before PAID_SUCCESSFUL is set.
        executeLegacyPixCheckout(details).whenFailure { failure ->
            setCheckoutState(CheckoutState.CHECKOUT_RESUME_LOADED)
        }.ifSuccess { invoice ->
            state.updateUiModel {
                it.transactionCode = invoice.transactionCode
                it.transactionDate = invoice.transactionDate
            }

            setCheckoutState(CheckoutState.PAID_SUCCESSFUL)
        }
    }
}
