/*
 * Drives a payment summary screen by decoding a raw BR Code, loading the user's document,
 * activated vouchers and the payment resume, then choosing a voucher and publishing actions and UI
 * states through viewState. The view sends ResumeAction values into dispatchViewAction; some start
 * work here, while the rest are only emitted back to the view. A successful loadPaymentResume must
 * come first, because paymentResume and the voucher list are lateinit and are read by the
 * checkout, document and voucher-selection paths. Checkout results lead to navigation or error
 * actions, and the outcomes are reported to WalletEventTracker.
 */
package app.resume

import androidx.lifecycle.viewModelScope
import app.catalog.factory.QuavoNorNavigator
import app.payment.CheckoutError
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorModel
import app.payment.QuavoNorPaymentResumeModel
import app.payment.PaymentError
import app.payment.VoucherType
import app.result2.Result2
import app.ui.longCentsToDecimal
import account.actions.TextSupplier
import br.com.miretec.core.model.Prices
import quavonor.usecase.ActivatedVouchers
import quavonor.usecase.PaymentVoucherCheckout
import quavonor.usecase.PaymentResumeUseCase
import app.wallet.analytics2.WalletEventTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import payment.brcode.BrCodeDecodeResult
import payment3.PaymentMethodMapper
import qrcode2.ReadBrCode
import validation.BaseViewModel
import java.util.Locale

internal class QuavoNorPaymentResumeViewModel(
    private val getPaymentResume: PaymentResumeUseCase,
    private val decodeBrCode: ReadBrCode,
    private val performCheckout: PaymentVoucherCheckout,
    private val navigator: QuavoNorNavigator,
    private val eventsRouter: WalletEventTracker,
    private val getUserDocument: TextSupplier,
    private val getActivatedIfoodVouchers: ActivatedVouchers,
) : BaseViewModel<ResumeViewModel, ResumeAction>() {
    /**
     * Assigned only in showPaymentResume, when an eligible voucher exists, and replaced by
     * selectVoucherByCode. Reading it earlier, for example on Confirm or SetDocument before
     * loading, throws because it is lateinit.
     */
    lateinit var paymentResume: QuavoNorPaymentResumeModel
    /**
     * Flipped by toggleState on each resume ConnectionError and reset to false once a resume is
     * shown.
     */
    private var isToggled = false
    /**
     * Holds every loaded voucher, including ineligible ones, so that OnVoucherItemClick can look
     * them up later.
     */
    private lateinit var ifoodVouchersList: List<QuavoNorModel>
    /**
     * Serialises concurrent loadPaymentResume calls so that only the first one does the loading.
     */
    private val mutex = Mutex()
    private val voucherItemMapper = PaymentMethodMapper()
    /**
     * Carries the actions and uiState that the view observes.
     */
    override val viewState = ResumeViewModel()

    /**
     * Only the first seven branches do work. The others are actions that this class emits through
     * viewState.actions, so receiving them here does nothing.
     */
    override fun dispatchViewAction(viewAction: ResumeAction) {
        when (viewAction) {
            is ResumeAction.LoadPaymentResume -> {
                loadPaymentResume(
                    rawBrCode = viewAction.rawBrCode,
                    accessibilityEnabled = viewAction.isAccessibilityEnabled,
                )
            }
            is ResumeAction.SetDocument -> {
                updateDocument(viewAction.document)
            }
            is ResumeAction.SetDocumentAndCheckout -> {
                updateDocumentAndCheckout(viewAction.document)
            }
            is ResumeAction.Confirm -> {
                startCheckout()
            }
            is ResumeAction.Proceed -> {
                changeDocument()
            }
            is ResumeAction.OnVoucherItemClick -> {
                selectVoucherByCode(
                    walletId = viewAction.walletId,
                    type = viewAction.type,
                )
            }
            ResumeAction.Retry -> {
            }
            ResumeAction.Dismiss -> {
            }
            ResumeAction.Continue -> {
            }
            ResumeAction.Back -> {
            }
            ResumeAction.Cancel -> {
            }
            ResumeAction.Close -> {
            }
            is ResumeAction.UpdateDocument -> {
            }
            is ResumeAction.ShowGenericErrorMessage -> {
            }
            is ResumeAction.ShowDocumentDialog -> {
            }
            is ResumeAction.RenderResume -> {
            }
        }
    }

    // region EventTracker

    private fun trackPaymentResumeView() {
        // Called after every checkout attempt, whether it succeeded or failed, and uses the
        // currently selected voucher's type.
        eventsRouter.walletAttemptPayment(
            frnUuid = paymentResume.merchantId,
            merchantName = paymentResume.merchantName,
            cardType = paymentResume.quavoNorModel.type.type,
            paymentDescription = paymentResume.quavoNorModel.type.description,
            totalAmount = paymentResume.transactionAmount.longCentsToDecimal(),
        )
    }

    /**
     * Amounts are in cents and are converted with longCentsToDecimal before they are reported.
     */
    private fun trackPaymentFailure(error: PaymentError) {
        // Invalid documents are handled by the document dialog and are not tracked as failures
        if (error !is PaymentError.InvalidDocumentError) {
            // balanceValueUsed reports the full transaction amount here, because no invoice exists
            // on failure.
            eventsRouter.walletCallbackPayment(
                didSucceed = false,
                merchantName = paymentResume.merchantName,
                merchantCity = paymentResume.merchantCity,
                errorDetails = error.serverCode,
                cardType = paymentResume.quavoNorModel.type.type,
                totalAmount = paymentResume.transactionAmount.longCentsToDecimal(),
                paymentDescription = paymentResume.quavoNorModel.type.description,
                balanceValueUsed = paymentResume.transactionAmount.longCentsToDecimal(),
                errorType = error.errorType,
                frnUuid = paymentResume.merchantId,
                httpCode = error.httpCode,
            )
        }
    }

    private fun trackPaymentSuccess(invoice: QuavoNorCheckoutInvoiceModel) {
        // balanceValueUsed comes from the invoice amount, while totalAmount comes from the resume,
        // so the two can differ.
        eventsRouter.walletCallbackPayment(
            didSucceed = true,
            merchantName = paymentResume.merchantName,
            merchantCity = paymentResume.merchantCity,
            transactionId = invoice.id,
            cardType = paymentResume.quavoNorModel.type.type,
            totalAmount = paymentResume.transactionAmount.longCentsToDecimal(),
            paymentDescription = paymentResume.quavoNorModel.type.description,
            balanceValueUsed = invoice.amount.value.longCentsToDecimal(),
            frnUuid = paymentResume.merchantId,
        )
    }

    /**
     * Reached through handleResumeError when showPaymentResume finds no voucher whose type appears
     * in the BR Code's payment methods, as well as for that error from getPaymentResume.
     */
    private fun trackDecodeError(error: CheckoutError.PaymentMethodUnavailableError) {
        eventsRouter.walletViewCheckout(
            price = error.price,
            acceptedCards = error.acceptedCards,
            isCardAvailable = false,
            merchantName = error.merchantName,
        )
    }

    /**
     * Called only after a resume has been rendered successfully, so isCardAvailable is always true
     * here.
     */
    private fun trackPaymentResumeShown() {
        eventsRouter.walletViewCheckout(
            price = paymentResume.transactionAmount.longCentsToDecimal(),
            acceptedCards = paymentResume.acceptedCards,
            isCardAvailable = true,
            merchantName = paymentResume.merchantName,
        )
    }

    // endregion
    // region Private methods

    private fun findFirstEligibleVoucher(
        ifoodVouchers: List<QuavoNorModel>,
        brCodePaymentMethods: List<String>,
    ): QuavoNorModel? {
        // Order decides the choice. With vouchers [A of type "X", B of type "Y"] and methods ["Y",
        // "X"], A is chosen because it comes first in the voucher list.
        return ifoodVouchers.firstOrNull {
            it.isPaymentMethodAccepted(brCodePaymentMethods)
        }
    }

    private fun mapDecodeBrCodeError(decodeBrCodeError: BrCodeDecodeResult): CheckoutError {
        // DecodeError and Empty both become UnknownError, which leads to a Dismiss action, while
        // Unknown becomes ValidationError, which leads to Retry.
        return when (decodeBrCodeError) {
            is BrCodeDecodeResult.DecodeError -> CheckoutError.UnknownError("")
            is BrCodeDecodeResult.Empty -> CheckoutError.UnknownError("")
            is BrCodeDecodeResult.Unknown -> CheckoutError.ValidationError
        }
    }

    private fun handleResumeError(error: CheckoutError) {
        // ConnectionError shows no ERROR state. It only alternates Cancel and Continue actions
        // through toggleState.
        when (error) {
            is CheckoutError.ConnectionError -> toggleState()
            is CheckoutError.ExpiredSessionError -> showError(ResumeAction.Dismiss)
            is CheckoutError.ValidationError -> showError(ResumeAction.Retry)
            is CheckoutError.UnknownError -> showError(ResumeAction.Dismiss)

            is CheckoutError.PaymentMethodUnavailableError -> {
                // The Close action is emitted before the tracking call, so the view is updated
                // even if tracking runs afterwards.
                showError(ResumeAction.Close)
                trackDecodeError(error)
            }
        }
    }

    private fun showPaymentResume(
        resume: QuavoNorPaymentResumeModel,
        document: String?,
        ifoodVouchers: List<QuavoNorModel>,
        brCodePaymentMethods: List<String>,
    ) {
        // Stored before the eligibility check, so the list is set even when the resume then fails
        // with PaymentMethodUnavailableError.
        ifoodVouchersList = ifoodVouchers
        val selectedVoucher = findFirstEligibleVoucher(
            ifoodVouchers = ifoodVouchers,
            brCodePaymentMethods = brCodePaymentMethods,
        )

        if (selectedVoucher != null) {
            // The resume from the use case is copied with the first eligible voucher. Example:
            // methods ["Y"] with vouchers [A:"X", B:"Y"] selects B, and both vouchers are mapped
            // for the list with flags false and true.
            paymentResume = resume.copy(quavoNorModel = selectedVoucher)
            // Clears any connection-error toggling left from earlier, so the next ConnectionError
            // starts again with Cancel.
            isToggled = false
            viewState.actions.setValue(
                ResumeAction.RenderResume(
                    document = document,
                    appVouchers = ifoodVouchers.map {
                        voucherItemMapper.map(
                            it,
                            it.isPaymentMethodAccepted(brCodePaymentMethods),
                        )
                    },
                    merchantName = paymentResume.merchantName,
                    paymentDescription = paymentResume.quavoNorModel.description,
                    paymentType = paymentResume.quavoNorModel.type,
                    transactionAmount = Prices.format(
                        price =
                            paymentResume.transactionAmount.longCentsToDecimal(),
                        locale = Locale.getDefault(),
                    ),
                    walletId = selectedVoucher.walletId,
                ),
            )
            // Set on the copy held in paymentResume, after the render action has already been
            // emitted with the same document.
            paymentResume.payerDocument = document
            viewState.uiState.setValue(ResumeUiState.SUCCESS)
            trackPaymentResumeShown()
        } else {
            // Uses the unmodified resume, since paymentResume stays unassigned on this path and
            // can be loaded again later.
            handleResumeError(
                CheckoutError.PaymentMethodUnavailableError(
                    price = resume.transactionAmount.longCentsToDecimal(),
                    acceptedCards = brCodePaymentMethods.joinToString(),
                    merchantName = resume.merchantName,
                ),
            )
        }
    }

    private fun handleCheckoutError(error: PaymentError) {
        // Moves the state off PROCESSING, which startCheckout set, before the error action is
        // emitted.
        viewState.uiState.setValue(ResumeUiState.SUCCESS)

        viewState.actions.setValue(
            when (error) {
                is PaymentError.ConnectionError -> ResumeAction.Back
                is PaymentError.InvalidDocumentError -> ResumeAction.ShowDocumentDialog(
                    suggestedDocument = error.suggestedDocument,
                    isCheckout = true,
                )

                is PaymentError.UnknownError -> ResumeAction.ShowGenericErrorMessage(
                    message = error.message,
                )
            },
        )
        // InvalidDocumentError is filtered out inside, so only connection and unknown failures are
        // tracked.
        trackPaymentFailure(error)
    }

    private fun handleCheckoutSuccess(invoice: QuavoNorCheckoutInvoiceModel) {
        viewState.uiState.setValue(ResumeUiState.SUCCESS)
        // The walletId and type come from the voucher selected at checkout time, which may have
        // been changed by OnVoucherItemClick.
        navigator.showInvoiceConfirmation(
            paymentResume.quavoNorModel.walletId,
            paymentResume.quavoNorModel.type.type,
            invoice,
        )
        trackPaymentSuccess(invoice)
    }

    // endregion

    // region View Actions

    private fun selectVoucherByCode(walletId: String, type: VoucherType) {
        // Matches on both walletId and type and does not check eligibility. An unknown pair leaves
        // the selection unchanged, and calling this before the list is loaded throws.
        ifoodVouchersList.firstOrNull { it.walletId == walletId && it.type == type }
            ?.let {
                paymentResume = paymentResume.copy(quavoNorModel = it)
            }
    }

    /**
     * The first ConnectionError emits Cancel, the second emits Continue, the third emits Cancel
     * again, and so on.
     */
    private fun toggleState() {
        if (isToggled) {
            isToggled = false
            viewState.actions.setValue(ResumeAction.Continue)
        } else {
            isToggled = true
            viewState.actions.setValue(ResumeAction.Cancel)
        }
    }

    private fun startCheckout() {
        // Nothing guards against repeated calls, so each Confirm launches a separate checkout with
        // the current paymentResume.
        viewState.uiState.setValue(ResumeUiState.PROCESSING)
        viewModelScope.launch {
            val result = performCheckout.invoke(paymentResume)
            when (result) {
                is Result2.Success -> handleCheckoutSuccess(invoice = result.value)
                is Result2.Failure -> handleCheckoutError(error = result.value)
            }
            // Runs after the result has been handled, for success and failure alike.
            trackPaymentResumeView()
        }
    }

    private fun showError(action: ResumeAction) {
        // The action is set before the ERROR state, so an observer of the state sees the matching
        // action already in place.
        viewState.actions.setValue(action)
        viewState.uiState.setValue(ResumeUiState.ERROR)
    }

    private fun updateDocument(document: String) {
        // Mutates the current resume in place, so a later checkout sends this document.
        paymentResume.payerDocument = document
        viewState.actions.setValue(
            ResumeAction.UpdateDocument(
                document = document,
            ),
        )
    }

    private fun updateDocumentAndCheckout(document: String) {
        // The document must be stored before startCheckout, because checkout reads paymentResume
        // when its coroutine runs.
        updateDocument(document)
        startCheckout()
    }

    private fun QuavoNorModel.isPaymentMethodAccepted(
        brCodePaymentMethods: List<String>,
    ): Boolean {
        // Exact string match between the voucher type's type field and the BR Code payment
        // methods.
        return brCodePaymentMethods.contains(this.type.type)
    }
    // endregion

    // region Private methods

    private fun loadPaymentResume(
        rawBrCode: String,
        accessibilityEnabled: Boolean,
    ) {
        viewModelScope.launch {
            mutex.withLock {
                // The resume is only loaded once
                if (::paymentResume.isInitialized) {
                    return@launch
                }
                // Set only by the call that actually loads, after the duplicate check.
                viewState.uiState.setValue(ResumeUiState.LOADING)

                // The steps run in sequence: decode, then user document, then vouchers, then the
                // resume. Any failure stops the chain at that step.
                when (val decodeBrCodeResult = decodeBrCode(rawBrCode)) {
                    is Result2.Success -> {
                        val userDocument = getUserDocument()
                        // The argument false is passed as it is given. A failure here is reported
                        // as ExpiredSessionError, which leads to Dismiss.
                        when (val ifoodVouchers = getActivatedIfoodVouchers(false)) {
                            is Result2.Success -> {
                                val paymentResumeResult = getPaymentResume(
                                    brCodeResumeModel = decodeBrCodeResult.value,
                                    isAccessibilityEnabled = accessibilityEnabled,
                                )
                                when (paymentResumeResult) {
                                    is Result2.Success -> showPaymentResume(
                                        resume = paymentResumeResult.value,
                                        document = userDocument,
                                        ifoodVouchers = ifoodVouchers.value,
                                        brCodePaymentMethods = decodeBrCodeResult.value.paymentMethods,
                                    )

                                    is Result2.Failure -> handleResumeError(
                                        error = paymentResumeResult.value,
                                    )
                                }
                            }

                            is Result2.Failure -> {
                                handleResumeError(error = CheckoutError.ExpiredSessionError)
                            }
                        }
                    }

                    is Result2.Failure -> {
                        handleResumeError(
                            error = mapDecodeBrCodeError(decodeBrCodeError = decodeBrCodeResult.value),
                        )
                    }
                }
            }
        }
    }

    private fun changeDocument() {
        // Launched in a coroutine because the suggested document comes from getUserDocument.
        // isCheckout false separates this dialog from the one shown after a checkout error.
        viewModelScope.launch {
            viewState.actions.setValue(
                ResumeAction.ShowDocumentDialog(
                    suggestedDocument = getUserDocument.invoke(),
                    isCheckout = false,
                ),
            )
        }
    }

    // endregion
}
