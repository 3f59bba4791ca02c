/*
 * Emits one-shot events that either set a payment amount as a BigDecimal or clear it.
 */
package app.checkout.state

import validation.ViewModelBase
import java.math.BigDecimal

class PaymentAmountViewModel : ViewModelBase() {

    val events = app.core.livedata.SingleLiveEvent2<PaymentAmountEvent>()

    sealed class PaymentAmountEvent {
        class SetAmount(val value: BigDecimal) : PaymentAmountEvent()
        object Clear : PaymentAmountEvent()
    }
}
