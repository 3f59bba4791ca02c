/*
 * Turns scanned delivery QR codes into navigation to a delivery action. matchesBarcode accepts
 * values that start with the delivery URL, ignoring case. onBarcodeScanned pulls the qrCodeId
 * query parameter out of the value, while loadQrCodeId takes an id directly, and both run the same
 * coroutine. That coroutine marks the shared view state as loading and asks the delivery
 * repository for the delivery info, tagged as a scan. It then logs an analytics callback and
 * either navigates to the returned action or hands the error to the scan presenter.
 */
package app.evvedex.scanner

import android.net.Uri
import app.analytics7.AnalyticsEventLogger
import app.analytics7.WalletCallbacks
import app.scan.presenter.ScanPresenter
import com.google.android.gms.vision.barcode.Barcode
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.qrcodedelivery.AppQRCodeDeliveryRepository
import com.evvedex.movilepaysdk.domain.qrcodedelivery.QRCodeDeliveryRepository
import com.evvedex.movilepaysdk.model.DeliveryModel
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.EvveDexDeliveryCheckoutAction
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.normemex.android.core.injector.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.delivery.DeliveryType
import scanner.ScannerState

/**
 * The repository and analytics logger default to instances from Injector, so callers pass them
 * only to override them.
 */
internal class QRCodeDeliveryScannerPlugin(
    private val viewModelScope: CoroutineScope,
    private val navigator: Navigator,
    private val deliveryRepository: QRCodeDeliveryRepository = Injector.get(AppQRCodeDeliveryRepository::class),
    private val evveDexEventsUseCases: AnalyticsEventLogger = Injector.get(AnalyticsEventLogger::class),
    private val viewState: SingleLiveEvent<ScannerState>,
    private val scannerConfiguration: ScanPresenter,
    private val scannerContext: DeliveryType
) :
    ScannerPlugin {

    companion object {
        private const val DELIVERY_URL = "ifood://evvedex/delivery_scanner"
    }

    /**
     * Reads qrCodeId from the query string: "<delivery URL>?qrCodeId=42" gives "42". A value
     * without that parameter gives an empty string, which is still sent to the repository.
     */
    private fun extractQrCodeId(uuid: String): String {
        return Uri.parse(uuid)?.getQueryParameter("qrCodeId").orEmpty()
    }

    override fun onBarcodeScanned(barcode: Barcode) {
        loadQrCodeContent(extractQrCodeId(barcode.displayValue))
    }

    override fun matchesBarcode(barcode: Barcode): Boolean {
        return barcode.displayValue.startsWith(DELIVERY_URL, true)
    }

    override fun loadQrCodeId(qrCodeId: String) {
        loadQrCodeContent(qrCodeId)
    }

    private fun loadQrCodeContent(qrCodeId: String) = viewModelScope.launch {
        // Set before the suspending lookup, so the screen shows loading while the repository call
        // runs.
        viewState.value = ScannerState.LoadingState

        val result = deliveryRepository.getDeliveryInfo(qrCodeId, AppQRCodeDeliveryRepository.DeliveryInfoSource.SCAN)

        when(result) {
            is Result.Success -> {
                trackDeliveryResult(result.data, null, qrCodeId)
                navigator.navigate(result.data.action, AccessPoint.QR_CODE_DELIVERY_SCAN)
            }
            is Result.Error -> {
                trackDeliveryResult(null, result.error, qrCodeId)
                scannerConfiguration.onError(result.error)
            }
        }
    }

    private fun trackDeliveryResult(model: DeliveryModel?, error: Exception?, qrCodeId: String) {
        // A success is logged only when the action is a delivery checkout, because the payee name
        // comes from its receiver; successes with any other action log nothing.
        if (model?.action is EvveDexDeliveryCheckoutAction) {
            val deliveryCheckoutAction = (model.action as EvveDexDeliveryCheckoutAction)
            val payee = deliveryCheckoutAction.delivery.receiver.name
            val analyticsModel = WalletCallbacks.QrCodeCallback(
                didSucceed = true,
                merchantName = payee,
                frnUUID = qrCodeId
            )

            evveDexEventsUseCases.trackQrCodeCallback(callbackQrCode = analyticsModel, context = scannerContext)
        }

        // Only RequestException failures are logged, with no merchant name; any other error
        // reaches the presenter without an analytics event.
        if (error is RequestException) {
            val analyticsModel = WalletCallbacks.QrCodeCallback(
                didSucceed = false,
                frnUUID = qrCodeId
            )

            evveDexEventsUseCases.trackQrCodeCallback(callbackQrCode = analyticsModel, context = scannerContext)
        }
    }

    override val scannerName = "javaClass"
}
