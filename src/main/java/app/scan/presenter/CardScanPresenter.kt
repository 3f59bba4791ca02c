/*
 * Supplies the scanner's result states for the card flow and turns failures into a bottom-sheet
 * error dialog. Both state getters read their texts through ContextHolder when called. onError and
 * showGenericError go through showSmartMessage, which picks server texts or card fallbacks, and
 * showDialog hands the built dialog to the navigator. The shared viewState gets Idle once an error
 * is handled, then Dismissed when the user closes or confirms the dialog.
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

class CardScanPresenter(
    private val navigator: Navigator,
    private val viewState: SingleLiveEvent<ScannerState>
) : ScanPresenter {

    /**
     * Compared with DefaultScanPresenter, the third and fifth flags are swapped and the card
     * insert label replaces the empty button text.
     */
    override fun getActiveState(): ScannerState.ResultState = ScannerState.ResultState(
        ContextHolder.get().getString(StringResources.codeScannerDescription),
        true,
        true,
        ContextHolder.get().getString(StringResources.cardInsertButton),
        false,
        false
    )

    /**
     * Only a RequestException carries a smartMessage, so any other exception gets the card
     * fallback texts.
     */
    override fun onError(e: Exception) {
        if (e is RequestException) {
            showSmartMessage(e.smartMessage)
        } else {
            showSmartMessage(null)
        }
        viewState.postValue(ScannerState.Idle)
    }

    /**
     * Posts Idle before the dialog is built, the reverse of onError's order.
     */
    override fun showGenericError() {
        viewState.postValue(ScannerState.Idle)
        showSmartMessage(null)
    }

    /**
     * Same arguments as getActiveState; only the returned state type differs.
     */
    override fun getInactiveState(): ScannerState.InactiveResultState =
        ScannerState.InactiveResultState(
            ContextHolder.get().getString(StringResources.codeScannerDescription),
            true,
            true,
            ContextHolder.get().getString(StringResources.cardInsertButton),
            false,
            false
        )


    // Without a smart message the card error texts are shown.
    private fun showSmartMessage(message: SmartMessage?) =
        message.checkNull(
            {
                showDialog(
                    ContextHolder.get().getString(StringResources.cardErrorTitle),
                    ContextHolder.get().getString(StringResources.cardErrorMessage),
                    ContextHolder.get().getString(StringResources.cardErrorButtonText)
                )
            },
            {
                // A null title becomes an empty string, a missing button text falls back to the
                // card label, and the message text may pass through as null.
                showDialog(
                    it.smartMessage.title.orEmpty(),
                    it.smartMessage.text,
                    it.smartMessage.buttonText
                        ?: ContextHolder.get().getString(StringResources.cardErrorButtonText)
                )
            }
        )

    private fun showDialog(title: String, message: String?, buttonText: String) {

        val dialog = EvveDexSimpleBottomDialog.Builder()
            .withTitle(title)
            .withMessageText(message)
            .withDismissListener {
                it.dismiss()
                // Closing the dialog and tapping its button both end in Dismissed.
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
