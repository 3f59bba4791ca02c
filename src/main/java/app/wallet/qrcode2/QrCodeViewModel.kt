/*
 * Handles scan-screen actions. A scanned raw code is routed onward, and a manual entry is tracked
 * as an access point with its context. Scanned codes are tried in order: first the QR code router,
 * then the deep-link checker, and failing both an Empty action is posted to the ResultStore
 * results.
 */
package app.wallet.qrcode2

import app.analytics4.AccessPointTracker
import app.scan.model.ResultStore
import app.scan.model.ScanSource
import qrcode.QrCodeRouter
import qrcode2.AppQrCodeChecker as DeepLinkQrCodeChecker
import validation.BaseViewModel

class QrCodeViewModel(
        private val qrCodeHandlerService: QrCodeRouter,
        private val isRawCodeIfoodDeepLink: DeepLinkQrCodeChecker,
        private val walletEventRouter : AccessPointTracker
) : BaseViewModel<ResultStore, ScanSource>() {

    override val viewState = ResultStore()
    val state get() = viewState

    private fun postInvalidCode() {
        state.results.postValue(ResultStore.Action2.Empty)
    }

    private fun postQrCodeResult(deepLink: String) {
        state.results.postValue(ResultStore.Action2.DeepLink(deepLink))
    }

    private fun handleScannedCode(rawCode: String) {
        when {
            // A code the router can handle goes to the router, and nothing is posted to the
            // results here.
            qrCodeHandlerService.canHandle(rawCode) ->  qrCodeHandlerService.handle(rawCode)
            isRawCodeIfoodDeepLink.isAppDeepLink(rawCode) -> postQrCodeResult(rawCode)
            else -> postInvalidCode()
        }
    }

    override fun dispatchViewAction(viewAction: ScanSource) {
        when(viewAction) {
            is ScanSource.Barcode2 -> handleScannedCode(viewAction.rawCode)
            is ScanSource.ManualEntry -> routeToWallet(viewAction.accessPoint, viewAction.context)
        }
    }

    private fun routeToWallet(accessPoint: String, context: String) {
        walletEventRouter.trackAccessPointWithContext(accessPoint, context)
    }
}
