/*
 * Supplies the scanner's result states for the retry flow and shows a bottom-sheet error dialog on
 * failure. Texts are read through ContextHolder at call time. Errors go through showSmartMessage,
 * which prefers server texts and falls back to the default scanner texts. showDialog passes the
 * dialog to the navigator. The shared viewState gets Idle after the error is handled and Dismissed
 * when the dialog is closed or confirmed.
 */
package app.scan.presenter

import app.elvirel.StringResources
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.SmartMessage
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.extensions.checkNull
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.view.EvveDexSimpleBottomDialog
import scanner.ScannerState

class RetryScanPresenter(
    private val navigator: Navigator,
    private val viewState: SingleLiveEvent<ScannerState>
) : ScanPresenter {

    /**
     * Identical to DefaultScanPresenter's active state except that the sixth flag is true.
     */
    override fun getActiveState(): ScannerState.ResultState = ScannerState.ResultState(
        ContextHolder.get().getString(StringResources.codeScannerDescription),
        true,
        false,
        "",
        true,
        true
    )

    /**
     * A RequestException's smartMessage drives the dialog, while other exceptions get default
     * texts; Idle follows the dialog request.
     */
    override fun onError(e: Exception) {
        if (e is RequestException) {
            showSmartMessage(e.smartMessage)
        } else {
            showSmartMessage(null)
        }
        viewState.postValue(ScannerState.Idle)
    }

    override fun showGenericError() {
        showSmartMessage(null)
        viewState.postValue(ScannerState.Idle)

    }

    /**
     * Same arguments as getActiveState, including the true sixth flag.
     */
    override fun getInactiveState(): ScannerState.InactiveResultState =
        ScannerState.InactiveResultState(
            ContextHolder.get().getString(StringResources.codeScannerDescription),
            true,
            false,
            "",
            true,
            true
        )

    // Without a smart message the default error texts are shown.
    private fun showSmartMessage(message: SmartMessage?) =
        message.checkNull(
            {
                showDialog(
                    ContextHolder.get().getString(StringResources.defaultScannerErrorTitle),
                    ContextHolder.get().getString(StringResources.defaultScannerErrorMessage),
                    ContextHolder.get().getString(StringResources.defaultScannerErrorButtonText)
                )
            },
            {
                // A null title becomes empty and a missing button text falls back to the default
                // label.
                showDialog(
                    it.smartMessage.title.orEmpty(),
                    it.smartMessage.text,
                    it.smartMessage.buttonText
                        ?: ContextHolder.get().getString(StringResources.defaultScannerErrorButtonText)
                )
            }
        )

    private fun showDialog(title: String, message: String?, buttonText: String) {

        val dialog = EvveDexSimpleBottomDialog.Builder()
            .withTitle(title)
            .withMessageText(message)
            .withDismissListener {
                // Dismissing and tapping the button both post Dismissed after closing the dialog.
                it.dismiss()
                viewState.postValue(ScannerState.Dismissed)
            }
            .withPrimaryButtonAction(buttonText) {
                it.dismiss()
                viewState.postValue(ScannerState.Dismissed)
            }
            .build()

        navigator.showBottomSheetDialog(dialog)
    }
}
