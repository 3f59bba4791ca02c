package scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.analytics7.AnalyticsEventLogger
import app.delivery.DeliveryType
import app.evvedex.scanner.QRCodeDeliveryScannerPlugin
import app.evvedex.scanner.QRCodeScannerPlugin
import app.evvedex.scanner.ScannerPlugin
import app.scan.presenter.CardScanPresenter
import app.scan.presenter.DefaultScanPresenter
import app.scan.presenter.DeliveryScanPresenter
import app.scan.presenter.RetryScanPresenter
import app.scan.presenter.ScanPresenter
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.Action
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.cardinput.EvveDexCardInputFragment
import com.google.android.gms.vision.barcode.Barcode

/**
 * Drives the QR code scanner screen: the presenter of the scanner context words its states and
 * errors, and each scanned barcode goes to the first plugin that recognises its content.
 */
class ScannerViewModel(
    override val navigator: Navigator,
    private val eventsUseCases: AnalyticsEventLogger
) : BaseEvveDexViewModel(navigator) {

    /** What the presenters and plugins post. */
    private val viewState = SingleLiveEvent<ScannerState>()

    /**
     * What the screen shows: the posted states, with Idle and Dismissed turned back into the
     * active scanning state, since the screen has no view of its own for them.
     */
    private val screenState = MediatorLiveData<ScannerState>().apply {
        addSource(viewState) { state ->
            value = when (state) {
                is ScannerState.Dismissed -> {
                    // The error dialog is closed: barcodes are taken again.
                    acceptingBarcodes = true
                    scanPresenter.getActiveState()
                }
                is ScannerState.Idle -> scanPresenter.getActiveState()
                else -> state
            }
        }
    }

    private var scannerContext: DeliveryType = DeliveryType.DEFAULT
    private var accessPoint: AccessPoint? = null
    private var sceneTitle: String? = null
    private lateinit var scanPresenter: ScanPresenter
    private val plugins = mutableListOf<ScannerPlugin>()

    /** The barcode read last, handed to its plugin once the screen has stopped the capture. */
    private var scannedBarcode: Barcode? = null

    /** False from a read barcode until its flow ends, so further frames don't report it again. */
    private var acceptingBarcodes = true

    fun scannerState(): LiveData<ScannerState> = screenState

    fun setScannerContext(scannerContext: DeliveryType) {
        this.scannerContext = scannerContext
    }

    fun setAccessPoint(accessPoint: AccessPoint?) {
        this.accessPoint = accessPoint
    }

    fun setSceneTitle(sceneTitle: String?) {
        this.sceneTitle = sceneTitle
    }

    /**
     * Picks the presenter of the scanner context; indoor scans use the retry flow.
     */
    fun initialize() {
        scanPresenter = when (scannerContext) {
            DeliveryType.DEFAULT -> DefaultScanPresenter(navigator, viewState)
            DeliveryType.INDOOR -> RetryScanPresenter(navigator, viewState)
            DeliveryType.QR_CODE_DELIVERY -> DeliveryScanPresenter(navigator, viewState)
            DeliveryType.IFOOD_CARD -> CardScanPresenter(navigator, viewState)
        }
    }

    /**
     * Installs the payment and delivery QR code plugins, the one of the scanner context first, so
     * that a QR code id passed at creation goes to it. Without default plugins nothing is read.
     */
    fun setupPlugins(defaultPlugins: Boolean, isNewPaymentFlowEnabled: Boolean) {
        plugins.clear()
        if (!defaultPlugins) return
        val paymentPlugin = QRCodeScannerPlugin(
            viewModelScope = viewModelScope,
            navigator = navigator,
            viewState = viewState,
            accessPoint = accessPoint ?: AccessPoint.HOME,
            scannerConfiguration = scanPresenter,
            scannerContext = scannerContext
        )
        val deliveryPlugin = QRCodeDeliveryScannerPlugin(
            viewModelScope = viewModelScope,
            navigator = navigator,
            viewState = viewState,
            scannerConfiguration = scanPresenter,
            scannerContext = scannerContext
        )
        if (scannerContext == DeliveryType.QR_CODE_DELIVERY) {
            plugins.add(deliveryPlugin)
            plugins.add(paymentPlugin)
        } else {
            plugins.add(paymentPlugin)
            plugins.add(deliveryPlugin)
        }
    }

    fun onFirstVisit() {
        eventsUseCases.trackScannerStart(accessPoint ?: AccessPoint.HOME, scannerContext)
    }

    fun startScanning() {
        acceptingBarcodes = true
        screenState.value = scanPresenter.getActiveState()
    }

    fun onQrCodeIdReceived(qrCodeId: String) {
        acceptingBarcodes = false
        plugins.firstOrNull()?.loadQrCodeId(qrCodeId)
    }

    fun onBarcodeScanned(barcode: Barcode?) {
        if (!acceptingBarcodes) return
        if (barcode == null) {
            onScanFailed()
            return
        }
        acceptingBarcodes = false
        scannedBarcode = barcode
        // The screen stops the capture and then calls onScanFinished.
        screenState.postValue(ScannerState.ScanFinished)
    }

    /**
     * The capture is stopped: the screen shows the loading frame while the barcode's plugin loads
     * its content; a barcode no plugin knows gives the generic error.
     */
    fun onScanFinished() {
        val barcode = scannedBarcode ?: return
        scannedBarcode = null
        screenState.value = ScannerState.ScannerFrame
        val plugin = plugins.firstOrNull { it.matchesBarcode(barcode) }
        if (plugin != null) {
            plugin.onBarcodeScanned(barcode)
        } else {
            scanPresenter.showGenericError()
        }
    }

    fun onScanFailed() {
        acceptingBarcodes = false
        scanPresenter.showGenericError()
    }

    fun onActionClick() {
        openManualEntry(accessPoint)
    }

    fun onManualEntryClick(accessPoint: AccessPoint?) {
        openManualEntry(accessPoint)
    }

    /**
     * Typing the code: a scanner opened from the code input goes back to it; otherwise the input
     * opens with this scanner as its access point, so that its back returns here.
     */
    private fun openManualEntry(from: AccessPoint?) {
        when (from) {
            AccessPoint.IFOOD_CARD_INPUT, AccessPoint.QR_CODE_DELIVERY_INPUT -> {
                action.value = Action.BackPressed
            }
            else -> navigator.navigateToWithSlideAnimation(
                EvveDexCardInputFragment.newInstance(
                    accessPoint = scanAccessPoint(),
                    sceneTitle = sceneTitle.orEmpty(),
                    scannerContext = scannerContext
                )
            )
        }
    }

    private fun scanAccessPoint(): AccessPoint = when (scannerContext) {
        DeliveryType.QR_CODE_DELIVERY -> AccessPoint.QR_CODE_DELIVERY_SCAN
        DeliveryType.IFOOD_CARD -> AccessPoint.IFOOD_CARD_QR_SCAN
        else -> AccessPoint.QR_CODE_SCAN
    }
}
