package checkout3

import androidx.lifecycle.j0_2
import app.core.livedata.SingleLiveEvent
import app.order.polling.AlteVio

/**
 * Holds the checkout progress text and one-time navigation events, which are delivered via
 * SingleLiveEvent.
 */
class ProgressEvents {
    val progressLiveData = j0_2<CheckoutProcessorUiModel>()
    val eventBus = SingleLiveEvent<AlteVio>()
}
