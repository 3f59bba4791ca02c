/*
 * Holds the observable state of a payment screen: the order balance, grouped payment methods, a
 * loading flag and payment-source change data each sit in their own MutableLiveData. One-off
 * outcomes go through events as PaymentEvent values. The class is open, so subclasses can share
 * these holders.
 */
package app.payment.state

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.payment.model.PaymentMethodGroup
import app.payment3.SelectedPayment
import app.payment5.ChangePaymentSourceModel
import app.payment5.PaymentSourceModel
import payment.ui2.BalanceUiModel
import java.math.BigDecimal

open class PaymentViewState {
    val orderState = MutableLiveData<BalanceUiModel>()
    val paymentState = MutableLiveData<PaymentMethodGroup>()
    val loadingState = MutableLiveData<Boolean>()
    val paymentSourceState = MutableLiveData<ChangePaymentSourceModel>()
    val events = SingleLiveEvent2<PaymentEvent>()
    
    /**
     * Idle and Finished are objects with no data, while the other cases are classes that carry a
     * payload. PaymentSelected and PaymentMethodChanged allow a null selection, and EmailChanged
     * allows a null email.
     */
    sealed class PaymentEvent {
        object Idle : PaymentEvent()
        object Finished : PaymentEvent()
        class TotalUpdated(val orderTotal: BigDecimal, val isTotalPriceChanged: Boolean) : PaymentEvent()
        class PaymentSelected(val orderTotal: BigDecimal?, val selectedPayment: SelectedPayment?) : PaymentEvent()
        class PaymentMethodChanged(val selectedPayment: SelectedPayment?) : PaymentEvent()
        class PaymentSourceSelected(val paymentSourceModel: PaymentSourceModel) : PaymentEvent()
        class PaymentCodesLoaded(val paymentCodes: List<String>, val paymentTypes: List<String>) : PaymentEvent()
        class PaymentSourceWithData(val paymentSourceModel: PaymentSourceModel, val additionalData: Map<String, String>) : PaymentEvent()
        class EmailChanged(val email : String?) : PaymentEvent()
    }
}
