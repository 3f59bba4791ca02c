/*
 * Checks scanned QR codes against a fixed deep-link prefix and publishes the outcome as one-shot
 * actions. A matching value opens checkout with that value, while anything else, or a scan
 * failure, shows the invalid-result alert.
 */
package br.com.miretec.wallet.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.WalletEventsUseCases
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.wallet.view.QRCodeScannerFragment
import com.google.android.gms.vision.barcode.Barcode
import javax.inject.Inject

class QRCodeScannerViewModel @Inject constructor(private val walletEventsUseCases: WalletEventsUseCases) : ViewModel() {

    private val deepLinkIfoodQRCodeResult = "ifood://money-request/"

    private val action = SingleLiveEvent<Action>()

    /**
     * A null barcode posts nothing; postValue lets the scanner call this from a background thread.
     */
    fun onQrCodeScanned(barcode: Barcode?) {
		barcode?.let {
			if (validateResult(it.displayValue)) {
				action.postValue(Action.OpenQrCodeCheckout(it.displayValue))
			} else {
				action.postValue(Action.ShowAlertInvalidResult)
			}
		}
    }

    fun onQdCodeScanningFailed() {
		action.postValue(Action.ShowAlertInvalidResult)
    }

    private fun validateResult(barcodeValue: String?): Boolean {
        // The prefix match ignores case, and a null display value counts as invalid.
        return barcodeValue?.startsWith(deepLinkIfoodQRCodeResult, true) ?: false
    }

    fun logViewQrCode(accessPoint: QRCodeScannerFragment.AccessPoint) {
        walletEventsUseCases.viewQRCode(accessPoint)
    }

    fun action(): SingleLiveEvent<Action> = action

    sealed class Action {
        class OpenQrCodeCheckout(val readValue: String?) : Action()
        object ShowAlertInvalidResult : Action()
    }
}
