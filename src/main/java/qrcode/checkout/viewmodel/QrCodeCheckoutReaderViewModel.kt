/*
 * Handles codes read by the checkout scanner. A scanned string must pass BR code validation and
 * contain a money request id, and then the checkout content for that id is fetched and published
 * as a reader event. A LoadContent action fetches by id directly and skips validation. Results
 * reach the view as ErrorResult, Success or SuccessWithTotal events on state.events.
 */
package qrcode.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import app.checkout.state.CheckoutPaymentViewModel
import app.checkout.state.CheckoutPaymentViewModel.CheckoutPaymentEvent as ReaderResult
import app.checkout.state.QrCodeCheckoutContent
import app.checkout.state.QrCodeReaderAction
import app.qrcode.checkout.BrCodeValidation
import app.qrcode.checkout.CheckoutStatusFetcher
import app.result2.ifSuccess
import app.result2.whenFailure
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel

class QrCodeCheckoutReaderViewModel(
    private val isValidBrCode: BrCodeValidation,
    private val getCheckoutQrCodeContent: CheckoutStatusFetcher
) : BaseViewModel<CheckoutPaymentViewModel, QrCodeReaderAction>() {

    val state = CheckoutPaymentViewModel()
    override val viewState get() = state

    /**
     * Flattens the fetched model. A missing summary or total leaves totalValue null, and a present
     * total is converted with BigDecimal.valueOf.
     */
    private fun toCheckoutDetails(content: CheckoutQrCodeContentInfoModel): QrCodeCheckoutContent {
        return QrCodeCheckoutContent(
            moneyRequestId = content.moneyRequest.moneyRequestId,
            receiverId = content.moneyRequest.receiverId,
            receiverName = content.moneyRequest.receiverName,
            receiverType = content.moneyRequest.receiverType,
            totalValue = content.summary?.totalValue?.let { BigDecimal.valueOf(it) }
        )
    }

    // Returns the part after the money request prefix, or null when the prefix is absent
    private fun extractMoneyRequestId(moneyRequest: String): String? {
        val content = moneyRequest.split("exampleapp://money-request/")
        return if (content.size > 1) content[1] else null
    }

    private fun publishContent(content: CheckoutQrCodeContentInfoModel) {
        val merchant = toCheckoutDetails(content)

        state.events.value = when {
            // Only a request with a fixed value and a known total yields SuccessWithTotal; a
            // request whose value the payer types always yields Success.
            !content.moneyRequest.canInputValue -> merchant.totalValue?.let { ReaderResult.SuccessWithTotal(merchant, it) } ?: ReaderResult.Success(merchant)
            else -> ReaderResult.Success(merchant)
        }
    }

    private fun handleScannedCode(code: String) {
        val mrId: String? = extractMoneyRequestId(code)

        // Both checks must pass, and an invalid code or one without the prefix gives an
        // ErrorResult without fetching anything.
        if (isValidBrCode.isValidBrCode(code) && mrId != null) {
            loadQrCodeContent(mrId)
        }
        else {
            state.events.value = ReaderResult.ErrorResult()
        }
    }

    override fun dispatchViewAction(viewAction: QrCodeReaderAction) {
        when (viewAction) {
            is QrCodeReaderAction.Scanned     -> handleScannedCode(viewAction.code)
            is QrCodeReaderAction.LoadContent -> loadQrCodeContent(viewAction.moneyRequestId)
        }
    }

    private fun loadQrCodeContent(moneyRequestId: String): Job = viewModelScope.launch {
        // A failed fetch passes its message into ErrorResult, and a successful one is published
        // through publishContent.
        getCheckoutQrCodeContent.fetchCheckoutStatus(moneyRequestId).whenFailure {
            state.events.value = ReaderResult.ErrorResult(it.message)
        }.ifSuccess {
            publishContent(it)
        }
    }
}
