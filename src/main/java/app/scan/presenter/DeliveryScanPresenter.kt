/*
 * Supplies the scanner's result states for the delivery flow and turns failures into a
 * bottom-sheet error dialog. Texts come from ContextHolder at call time. onError and
 * showGenericError route to showSmartMessage, which uses server texts when a smart message exists
 * and delivery texts otherwise. showDialog passes the dialog to the navigator. The shared
 * viewState receives Idle once the error is handled and Dismissed when the dialog is closed or
 * confirmed.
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

class DeliveryScanPresenter(
    private val navigator: Navigator,
    private val viewState: SingleLiveEvent<ScannerState>
) : ScanPresenter {

    /**
     * Matches CardScanPresenter's state except that the button label comes from
     * deliveryInsertButton.
     */
    override fun getActiveState(): ScannerState.ResultState = ScannerState.ResultState(
        ContextHolder.get().getString(StringResources.codeScannerDescription),
        true,
        true,
        ContextHolder.get().getString(StringResources.deliveryInsertButton),
        false,
        false
    )

    /**
     * Only a RequestException supplies a smartMessage, and every other exception falls back to the
     * delivery texts.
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
     * Idle is posted before the dialog here, unlike onError.
     */
    override fun showGenericError() {
        viewState.postValue(ScannerState.Idle)
        showSmartMessage(null)
    }

    /**
     * Uses the same arguments as getActiveState, wrapped in the inactive type.
     */
    override fun getInactiveState(): ScannerState.InactiveResultState =
        ScannerState.InactiveResultState(
            ContextHolder.get().getString(StringResources.codeScannerDescription),
            true,
            true,
            ContextHolder.get().getString(StringResources.deliveryInsertButton),
            false,
            false
        )


    // Without a smart message the delivery error texts are shown.
    private fun showSmartMessage(message: SmartMessage?) =
        message.checkNull(
            {
                showDialog(
                    ContextHolder.get().getString(StringResources.deliveryScannerErrorTitle),
                    ContextHolder.get().getString(StringResources.deliveryScannerErrorMessage),
                    ContextHolder.get().getString(StringResources.deliveryScannerErrorButtonText)
                )
            },
            {
                // When the smart message has no button text, the default scanner label is used,
                // not the delivery label from the null path, and a null title becomes empty.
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
                // Both callbacks dismiss the dialog before posting Dismissed.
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
