package transactionui

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import app.core.livedata.SingleLiveEvent

/**
 * What the payment transaction details screen observes: the page's cards, whether there are any,
 * and one-off events (a SingleLiveEvent, so an event is not delivered again to a new observer).
 */
class PaymentTransactionViewState {
    val cards = MutableLiveData<List<Card>>()
    val state = MutableLiveData<LoadState>()
    val event = SingleLiveEvent<PaymentTransactionViewEvent>()
}
