/*
 * Keeps the amount typed on the QR price screen and emits whether the input is enabled. Before
 * opening checkout it writes that amount into the payment content. setAmount must run before
 * navigateToCheckout, or the stored amount stays 0.
 */
package app.evvedex.qrprice

import app.analytics7.AnalyticsEventLogger
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexViewModel
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.checkout.EvveDexCheckoutFragment

class EvveDexQrPriceViewModel(
        override val navigator: Navigator,
        private val evveDexEventsUseCases: AnalyticsEventLogger
) : BaseEvveDexViewModel(navigator) {

    val inputState = SingleLiveEvent<InputState>()
    private var amount: Long = 0

    fun navigateToCheckout(data: EvveDexPaymentContent) {
        data.qrCodeScannerInformation?.updateValueToPay(amount)
        navigator.navigateToWithSlideAnimation(EvveDexCheckoutFragment.newInstance(AccessPoint.QR_PRICE_INPUT, data))
    }

    fun setAmount(value: Long) {
        // Only positive amounts enable the input. For example, 0 gives Enabled(false) and 150
        // gives Enabled(true).
        val enabled = value > 0
        inputState.value = InputState.Enabled(enabled)
        amount = value
    }

    fun trackAccessPoint(accessPoint: AccessPoint, merchant: String?) {
        // A null merchant is tracked as an empty string.
        evveDexEventsUseCases.trackMerchantSelected(accessPoint, merchant.orEmpty())
    }
}
