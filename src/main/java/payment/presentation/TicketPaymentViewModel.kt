/*
 * Exposes observable ticket payment screen state: a list of card brand models and a title, plus
 * one event stream for completion, cancellation, payment id and authentication.
 */
package payment.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.payment.card.CardBrandUiModel
import app.payment.model.TicketType

class TicketPaymentViewModel {

    val items = MutableLiveData<List<CardBrandUiModel>>()
    val title = MutableLiveData<String>()
    val events = SingleLiveEvent<TicketEvent>()

    sealed class TicketEvent {
        object Completed : TicketEvent()
        object Cancelled : TicketEvent()
        // paymentId is nullable, so receivers must handle an event that carries no id.
        class PaymentIdReceived(val paymentId: String?) : TicketEvent()
        // Carries the ticket type and authentication URL needed to start authentication; the brand
        // id may be null.
        data class InitTicketPaymentAuthentication(
            val ticketBrand: TicketType,
            val authenticationUrl: String,
            val brandId: String?
        ) : TicketEvent()
    }
}
