/*
 * Drives a code-entry and scanner screen, where the chosen delivery type selects the input
 * configuration that validates and loads codes. States reach the view through the single viewState
 * event. selectScannerContext must run first, because with no active configuration validation
 * reports disabled and submission does nothing.
 */
package app.scanner

import androidx.lifecycle.viewModelScope
import app.analytics7.AnalyticsEventLogger
import app.delivery.DeliveryType
import app.jalmeto.DeliveryInputConfiguration
import app.jalmeto.DeliveryInputConfigurationImpl
import app.jalmeto.DralaTecInputConfiguration
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.Action
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.qrcodescanner.EvveDexQRCodeScannerFragment

class ScannerViewModel(
    override val navigator: Navigator,
    private val eventsUseCases: AnalyticsEventLogger,
) : BaseEvveDexViewModel(navigator) {

    /**
     * The same instance is handed to each input configuration created below.
     */
    val viewState = SingleLiveEvent<ScannerViewState>()
    private var scannerContext: DeliveryType = DeliveryType.DEFAULT
    private var cardId: String = ""

    private var activeScanner: DeliveryInputConfiguration? = null

    fun selectScannerContext(scannerContext: DeliveryType) {
        this.scannerContext = scannerContext

        // The card type gets its dedicated configuration; every other delivery type, including
        // DEFAULT, uses the general one.
        activeScanner = when (scannerContext) {
            DeliveryType.IFOOD_CARD -> DralaTecInputConfiguration(
                navigator,
                viewModelScope = viewModelScope,
                viewState = viewState
            )
            else -> DeliveryInputConfigurationImpl(
                navigator,
                viewModelScope = viewModelScope,
                viewState = viewState
            )
        }

        // postValue delivers on the main thread later, unlike the direct value assignments in the
        // other methods.
        viewState.postValue(activeScanner?.getInputConfiguration())
    }

    fun handleAccessPoint(accessPoint: AccessPoint?, sceneTitle: String) {
        if (accessPoint == null) return
        // Arriving from one of the three scan access points goes back; any other access point
        // opens the scanner fragment set up for card input.
        when (accessPoint) {
            AccessPoint.IFOOD_CARD_QR_SCAN, AccessPoint.QR_CODE_SCAN, AccessPoint.QR_CODE_DELIVERY_SCAN -> {
                action.value = Action.BackPressed
            }

            else -> {
                navigator.navigateToWithSlideAnimation(
                    EvveDexQRCodeScannerFragment.create(
                        accessPoint = AccessPoint.IFOOD_CARD_INPUT,
                        scannerContext = DeliveryType.IFOOD_CARD,
                        sceneTitle = sceneTitle
                    )
                )
            }
        }
    }

    fun validateCardId(cardId: String) {
        this.cardId = cardId
        // With no active configuration the code counts as invalid.
        val isValid = activeScanner?.isValidCode(cardId) ?: false
        viewState.value = ScannerViewState.EnabledState(isValid)
    }

    fun sendEvveDexEvent(accessPoint: AccessPoint, scannerContext: DeliveryType) {
        eventsUseCases.trackScannerOpened(accessPoint, scannerContext)
    }

    fun submitCardId() {
        // Submits the id stored by the last validateCardId call.
        activeScanner?.loadDeliveryInfo(cardId)
    }

    fun resetState() {
        viewState.value = ScannerViewState.IdleState
    }
}
