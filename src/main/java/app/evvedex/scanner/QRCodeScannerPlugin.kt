/*
 * Turns scanned money-request QR codes into a checkout screen. matchesBarcode accepts values that
 * start with the money-request URL. onBarcodeScanned takes the text after that prefix as the id,
 * while loadQrCodeId takes an id directly, and both run the same coroutine. That coroutine marks
 * the shared view state as loading, fetches merchant information from the scanner repository and
 * logs an analytics callback. It then slides in either the static-QR checkout or the regular
 * checkout fragment, or passes the error to the scan presenter.
 */
package app.evvedex.scanner

import androidx.fragment.app.Fragment
import app.analytics7.AnalyticsEventLogger
import app.analytics7.WalletCallbacks
import app.scan.presenter.ScanPresenter
import com.google.android.gms.vision.barcode.Barcode
import com.evvedex.movilepaysdk.domain.RequestException
import com.evvedex.movilepaysdk.domain.qrcodescanner.AppQRCodeScannerRepository
import com.evvedex.movilepaysdk.domain.qrcodescanner.QRCodeScannerRepository
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.model.EvveDexQRCodeScannerInformation
import com.evvedex.movilepaysdk.toolkit.Result
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.checkout.EvveDexCheckoutFragment
import com.evvedex.movilepaysdk.ui.qrstatic.EvveDexQRCodeStaticCheckoutFragment
import com.normemex.android.core.injector.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.delivery.DeliveryType
import scanner.ScannerState

/**
 * The analytics logger and repository default to Injector lookups; accessPoint only decides which
 * access point the checkout fragment receives.
 */
internal class QRCodeScannerPlugin(
    private val viewModelScope: CoroutineScope,
    private val navigator: Navigator,
    private val evveDexEventsUseCases: AnalyticsEventLogger = Injector.get(AnalyticsEventLogger::class),
    private val qrCodeScannerRepository: QRCodeScannerRepository = Injector.get(AppQRCodeScannerRepository::class),
    private val viewState: SingleLiveEvent<ScannerState>,
    private val accessPoint: AccessPoint,
    private val scannerConfiguration: ScanPresenter,
    private val scannerContext: DeliveryType
) :
    ScannerPlugin {

    companion object {
        private const val MP_MONEY_REQUEST_URL = "ifood://money-request/"
    }

    private fun extractMoneyRequestId(moneyRequest: String): String {
        // The split ignores case: "<prefix>abc" gives ["", "abc"], so the id is "abc".
        // Without the prefix the list has size 1 and the id is "". Any text after a
        // second prefix is dropped.
        val content = moneyRequest.split(MP_MONEY_REQUEST_URL, ignoreCase = true)
        return if (content.size > 1) content[1] else ""
    }

    override fun onBarcodeScanned(barcode: Barcode) {
        loadQrCodeContent(extractMoneyRequestId(barcode.displayValue))
    }

    override fun matchesBarcode(barcode: Barcode): Boolean {
        // This match is case-insensitive, like the split in extractMoneyRequestId.
        return barcode.displayValue.startsWith(MP_MONEY_REQUEST_URL, true)
    }

    override fun loadQrCodeId(qrCodeId: String) {
        loadQrCodeContent(qrCodeId)
    }

    private fun loadQrCodeContent(qrCodeId: String) = viewModelScope.launch {
        // Posted before the suspending getMerchant call, so loading shows while it runs.
        viewState.value = ScannerState.LoadingState

        // The id may be empty when the scanned value had nothing after the prefix, and it is
        // passed on as is.
        val result = qrCodeScannerRepository
            .getMerchant(qrCodeId)

        when(result) {
            is Result.Success -> {
                trackMoneyRequestResult(result.data, null, qrCodeId)
                // The merchant information is wrapped as a restaurant payment, and that wrapper is
                // what either checkout fragment receives.
                val content = EvveDexPaymentContent.RestaurantPayment(result.data)
                // A null qrCodeScannerInformation counts as not static, so the regular checkout
                // fragment is built.
                val isStaticQRCode = content.qrCodeScannerInformation?.isStaticQRCode() == true
                navigator.navigateToWithSlideAnimation(buildCheckoutFragment(isStaticQRCode, content))
            }
            is Result.Error -> {
                trackMoneyRequestResult(null, result.error, qrCodeId)
                scannerConfiguration.onError(result.error)
            }
        }
    }

    private fun trackMoneyRequestResult(information: EvveDexQRCodeScannerInformation?, error: Exception?, qrCodeId: String) {
        // Success is logged whenever information is present, with the merchant name taken from the
        // money request's receiver name.
        if (information != null) {
            val analyticsModel = WalletCallbacks.QrCodeCallback(
                didSucceed = true,
                merchantName = information.moneyRequest.receiverName,
                frnUUID = qrCodeId
            )

            evveDexEventsUseCases.trackQrCodeCallback(callbackQrCode = analyticsModel, context = scannerContext)
        }

        // Only RequestException failures are logged, without a merchant name; other errors go to
        // the presenter with no event.
        if (error is RequestException) {
            val analyticsModel = WalletCallbacks.QrCodeCallback(
                didSucceed = false,
                frnUUID = qrCodeId
            )

            evveDexEventsUseCases.trackQrCodeCallback(callbackQrCode = analyticsModel, context = scannerContext)
        }
    }

    /**
     * Called only on success, and the fragment it returns is shown with
     * navigateToWithSlideAnimation rather than a navigator action.
     */
    private fun buildCheckoutFragment(
        isStaticQRCode: Boolean,
        evveDexPaymentContent: EvveDexPaymentContent
    ): Fragment {
        // Deep links keep their access point; every other entry counts as a QR code scan
        val accessPointValue = when (accessPoint) {
            AccessPoint.DEEP_LINK -> AccessPoint.DEEP_LINK
            else -> AccessPoint.QR_CODE_SCAN
        }
        // Both fragments get the same access point and content; the static one opens as not yet
        // visited.
        return if (isStaticQRCode) {
            EvveDexQRCodeStaticCheckoutFragment.newInstance(
                accessPoint = accessPointValue,
                evveDexPaymentContent = evveDexPaymentContent,
                visited = false
            )
        } else {
            // The regular checkout takes the content under checkoutData and gets no visited flag.
            EvveDexCheckoutFragment.newInstance(accessPoint = accessPointValue,
                checkoutData = evveDexPaymentContent)
        }
    }

    override val scannerName = "javaClass"
}
