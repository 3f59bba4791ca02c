/*
 * Supplies the code-entry form (hint, button texts and input filters), checks code length, and
 * submits codes to the repository. loadDeliveryInfo sets a loading state, then on success records
 * a valid submission and navigates to the returned action. On failure it records an invalid one,
 * shows a bottom-sheet error dialog and hides the form state. Results reach the screen only
 * through viewState and navigator.
 */
package app.jalmeto

import android.text.InputFilter
import android.text.Spanned
import app.analytics7.AnalyticsEventLogger
import app.delivery.DeliveryType
import app.elvirel.StringResources
import app.scanner.ScannerViewState
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.SmartMessage
import com.evvedex.movilepaysdk.domain.dralatec.DralaTecDetailsBody
import com.evvedex.movilepaysdk.domain.dralatec.DralaTecRepository
import com.evvedex.movilepaysdk.model.DralaTecDetails
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.view.EvveDexSimpleBottomDialog
import com.normemex.android.core.injector.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DralaTecInputConfiguration(
    private val navigator: Navigator,
    private val dralaTecRepository: DralaTecRepository = Injector.get(DralaTecRepository::class),
    private val evveDexEventsUseCases: AnalyticsEventLogger = Injector.get(AnalyticsEventLogger::class),
    private val viewModelScope: CoroutineScope,
    private val viewState: SingleLiveEvent<ScannerViewState>
) : DeliveryInputConfiguration {

    companion object {
        /**
         * Codes must have 16 to 25 characters inclusive, and the upper bound also caps typing
         * through the length filter.
         */
        private const val MIN_CODE_SIZE = 16
        private const val CODE_MAX_SIZE = 25

        /**
         * Both dialog listeners only dismiss the dialog they receive.
         */
        private val dismissDialogOne = { dialog: EvveDexSimpleBottomDialog ->
            dialog.dismiss()
        }
        private val dismissDialogTwo = { dialog: EvveDexSimpleBottomDialog ->
            dialog.dismiss()
        }
    }

    /**
     * Filters run in array order, so whitespace is stripped before the 25-character limit is
     * counted, and a 25-digit code pasted with spaces still fits.
     */
    override fun getInputConfiguration(): ScannerViewState =
        ScannerViewState.InputFormState(
            hintText = ContextHolder.get().getString(StringResources.IFOOD_CARD_INPUT_HINT),
            scanQRCodeButtonText = ContextHolder.get().getString(StringResources.IFOOD_CARD_SCAN_QR_CODE_BUTTON),
            continueButtonText = ContextHolder.get().getString(StringResources.WALLET_CONTINUE),
            filterList = arrayOf(CodeIdInputFilter, InputFilter.LengthFilter(CODE_MAX_SIZE))
        )

    override fun loadDeliveryInfo(codeId: String) {
        // The request runs in viewModelScope, so it is cancelled with that scope; LoadingState is
        // set first so progress shows during the call.
        viewModelScope.launch {
            viewState.value = ScannerViewState.LoadingState
            when (val result = dralaTecRepository.dralaTecDetails(DralaTecDetailsBody(codeId))) {
                is Result.Success<DralaTecDetails> -> {
                    trackSubmission(wasValidCardId = true)
                    // On success viewState stays at LoadingState; only the error path moves it to
                    // HiddenState.
                    navigator.navigate(result.data.action, AccessPoint.IFOOD_CARD_INPUT)
                }
                is Result.Error -> handleError(result.error)
            }
        }
    }

    /**
     * The range is inclusive: 15 characters gives false, 16 and 25 give true, and 26 gives false.
     */
    override fun isValidCode(codeId: String) = codeId.length in MIN_CODE_SIZE..CODE_MAX_SIZE

    /**
     * The failure is tracked first, then the dialog is shown, then the state is hidden with
     * postValue, which queues the update instead of setting it directly.
     */
    private fun handleError(exception: Exception) {
        trackSubmission(wasValidCardId = false)
        // Only a RequestException carries a server message; any other exception falls back to the
        // generic dialog.
        if (exception is RequestException) {
            showErrorMessage(exception.smartMessage)
        } else {
            showErrorMessage(null)
        }
        viewState.postValue(ScannerViewState.HiddenState)
    }

    private fun showErrorMessage(message: SmartMessage?) {
        // With no smart message the generic texts are used; otherwise the server's title and text
        // are shown, and a missing button text falls back to the standard error button string.
        message?.smartMessage.checkNull(
            ifNull = this::showGenericErrorDialog,
            ifNotNull = { with(it) { showErrorDialog(title ?: "", text, button = buttonText ?: ContextHolder.get().getString(StringResources.IFOOD_CARD_ERROR_BUTTON_TEXT)) } }
        )
    }

    private fun showGenericErrorDialog() {
        showErrorDialog(
            title = ContextHolder.get().getString(StringResources.IFOOD_CARD_ERROR_TITLE),
            text = ContextHolder.get().getString(StringResources.IFOOD_CARD_ERROR_MESSAGE),
            button = ContextHolder.get().getString(StringResources.IFOOD_CARD_ERROR_BUTTON_TEXT)
        )
    }

    private fun trackSubmission(wasValidCardId: Boolean) {
        evveDexEventsUseCases.walletCallbackInputCode(
            DeliveryType.IFOOD_CARD, wasValidCardId
        )
    }

    /**
     * The dialog dismisses itself both through its dismiss listener and through its primary
     * button, and the navigator displays it.
     */
    private fun showErrorDialog(title: String, text: String, button: String) {
        val dialog = EvveDexSimpleBottomDialog.Builder()
            .withTitle(title)
            .withMessage(text)
            .withDismissListener(dismissDialogOne)
            .withPrimaryButton(button, listener = dismissDialogTwo)
            .build()

        navigator.showBottomSheetDialog(dialog)
    }

    // Strips whitespace from typed or pasted codes
    private object CodeIdInputFilter : InputFilter {
        /**
         * Returns a new string for every input, so the whole inserted range is replaced; for
         * example, pasting "1234 5678" inserts "12345678".
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String {
            return source.toString().filterNot { it.isWhitespace() }
        }
    }
}
