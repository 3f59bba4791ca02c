/*
 * Holds observable state for a Pix status screen: one-shot payment-state events and a text
 * message.
 */
package qualario.state

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.pix.state.PaymentStateHolder

class PixStatusState {
    val events = SingleLiveEvent2<PaymentStateHolder>()
    val message = MutableLiveData<String>()
}
