/*
 * Holds the checkout progress texts as observable state, next to a one-shot AlteVio event stream.
 */
package checkout3

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import app.order.polling.AlteVio

class ProgressEvents {
    val progressLiveData = MutableLiveData<CheckoutProcessorUiModel>()
    val eventBus = SingleLiveEvent<AlteVio>()
}
