/*
 * Publishes payment outcomes as one-shot events: success with content, success with an explicit
 * total, or an error whose message may be null.
 */
package app.checkout.state

import validation.ViewModelBase
import java.math.BigDecimal

class CheckoutPaymentViewModel : ViewModelBase() {

    val events =
        app.core.livedata.SingleLiveEvent2<CheckoutPaymentEvent>()

    sealed class CheckoutPaymentEvent {
        class Success(val content: QrCodeCheckoutContent) : CheckoutPaymentEvent()
        class SuccessWithTotal(val content: QrCodeCheckoutContent, val totalValue: BigDecimal) : CheckoutPaymentEvent()
        class ErrorResult(val errorMessage: String? = null) : CheckoutPaymentEvent()
    }
}
