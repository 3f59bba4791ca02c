/*
 * Holds the observable state of a card payment flow and the sealed set of events it can emit.
 * Fields such as cardCode, loading, paymentSource, dralaTecType and the dates are MutableLiveData
 * that a screen can observe and set. buttonEnabled is a MediatorLiveData, so its value can be
 * derived from other LiveData once sources are added, but no sources are attached in this class.
 * Events go out through singleEvent and carry a payment to submit, data for the card payment or
 * card details screens, or a message.
 */
package ifood.card.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.payment5.PaymentSourceModel
import dralatec.navigation.DralaTecType
import java.math.BigDecimal

class DralaTecFlowViewModel {
    val singleEvent = SingleLiveEvent2<DralaTecFlowEvent>()
    val cardCode = MutableLiveData<String>()
    /**
     * Starts at false, while the other fields hold no value until first set.
     */
    val loading = MutableLiveData(false)
    val paymentSource = MutableLiveData<PaymentSourceModel?>()
    val selectedPaymentUiModel = MutableLiveData<DralaTecSelectedPaymentUIModel>()
    val dralaTecType = MutableLiveData<DralaTecType?>()
    val enabled = MutableLiveData<Boolean>()
    val buttonEnabled = MediatorLiveData<Boolean>()
    val message = MutableLiveData<String?>()
    val purchaseDate = MutableLiveData<String>()

    val rescueDate = MutableLiveData<String?>()
    val amount = MutableLiveData<String?>()
    val imageFallback = MutableLiveData<Int?>()

    sealed class DralaTecFlowEvent {
        class SubmitPayment(
            val payment: PaymentMethodGroup,
            val paymentAction: NextAction,
            val amount: BigDecimal?,
        ) : DralaTecFlowEvent()

        // currency is private, so observers of this event cannot read it.
        class ShowCardPayment(
            val paymentMethod: PaymentMethodGroup?,
            val amount: String?,
            private val currency: String,
            val rescueDate: String,
            val paymentUiModel: DralaTecSelectedPaymentUIModel?,
            val dralaTecType: DralaTecType,
            val autoRedeem: Boolean,
        ) : DralaTecFlowEvent()

        // message defaults to null, so the event can be sent without text.
        class ShowMessage(val message: String? = null) : DralaTecFlowEvent()

        // Unlike ShowCardPayment, amount must be non-null here, while autoRedeem may be null and
        // imageFallback is a required Int.
        class ShowCardDetails(
            val paymentMethod: PaymentMethodGroup?,
            val amount: String,
            val dralaTecCode: String,
            val rescueDate: String,
            val cardCustomMessage: String,
            val cardReceiverName: String,
            val selectedTheme: String?,
            val dralaTecType: DralaTecType,
            val imageFallback: Int,
            val purchaseDate: String?,
            val autoRedeem: Boolean?,
        ) : DralaTecFlowEvent()
    }
}
