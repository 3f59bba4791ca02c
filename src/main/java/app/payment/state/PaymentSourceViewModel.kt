/*
 * Gives the payment screens a lifecycle-scoped owner for one PaymentSourceHolder and its own
 * action stream. Setter methods write the holder's paymentSource and push a matching
 * PaymentSourceUpdate. sendAction relays an order amount or an action result through actions.
 */
package app.payment.state

import androidx.lifecycle.ViewModel
import app.core.livedata.SingleLiveEvent2
import paymentaction.PaymentActionResult
import app.payment.state.PaymentSourceHolder.PaymentSourceUpdate
import app.payment5.PaymentSourceModel
import java.math.BigDecimal

class PaymentSourceViewModel : ViewModel() {
  val actions: SingleLiveEvent2<PaymentSourceAction> = SingleLiveEvent2()

  val paymentSourceHolder: PaymentSourceHolder = PaymentSourceHolder()

  fun setPaymentSource(paymentSourceModel: PaymentSourceModel) {
    // Assigned before emitting, so an observer that reads paymentSource on receiving the update
    // sees this model.
    paymentSourceHolder.paymentSource = paymentSourceModel
    paymentSourceHolder.actions.setValue(PaymentSourceUpdate.OnPaymentUpdated(paymentSourceModel))
  }

  fun retryPayment(paymentSourceModel: PaymentSourceModel, additionalData: Map<String, String>) {
    // The field is written at once, even though the update goes out through postValue rather than
    // setValue.
    paymentSourceHolder.paymentSource = paymentSourceModel
    paymentSourceHolder.actions.postValue(PaymentSourceUpdate.RetryPayment(paymentSourceModel,
        additionalData))
  }

  fun sendAction(action: PaymentSourceAction) {
    actions.postValue(action)
  }

  /**
   * Emits the codes only and leaves paymentSource unchanged.
   */
  fun setVoucherPaymentCodes(paymentCodes: List<String>, paymentTypes: List<String>) {
    paymentSourceHolder.actions.setValue(PaymentSourceUpdate.OnVoucherAvailablePaymentCodes(paymentCodes,
        paymentTypes))
  }

  sealed class PaymentSourceAction {
    class OrderAction(val order: BigDecimal) : PaymentSourceAction()

    class ResultAction(val result: PaymentActionResult) : PaymentSourceAction()
  }
}
