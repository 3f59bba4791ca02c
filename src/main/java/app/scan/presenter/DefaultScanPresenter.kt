/*
 * Supplies the scanner's result states for the default flow and shows a bottom-sheet error dialog
 * when scanning fails. State texts are read through ContextHolder at call time. Errors pass
 * through showSmartMessage, which uses server texts when present and default scanner texts
 * otherwise. showDialog then gives the dialog to the navigator. The shared viewState gets Idle
 * once the error is handled and Dismissed when the dialog is closed or its button tapped.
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

class DefaultScanPresenter(
    private val navigator: Navigator,
    private val viewState: SingleLiveEvent<ScannerState>
) : ScanPresenter {

    /**
     * No button label is set: the fourth argument is empty, the third flag is false and the fifth
     * is true.
     */
    override fun getActiveState(): ScannerState.ResultState = ScannerState.ResultState(
        ContextHolder.get().getString(StringResources.codeScannerDescription),
        true,
        false,
        "",
        true,
        false
    )

    /**
     * The dialog is requested before Idle is posted, and any exception other than RequestException
     * uses the default texts.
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
     * Mirrors getActiveState argument for argument.
     */
    override fun getInactiveState(): ScannerState.InactiveResultState =
        ScannerState.InactiveResultState(
            ContextHolder.get().getString(StringResources.codeScannerDescription),
            true,
            false,
            "",
            true,
            false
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
                // A null title becomes empty, and a missing button text falls back to the default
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
                // Each callback dismisses the dialog itself before posting Dismissed, so observers
                // see the same end state either way.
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
