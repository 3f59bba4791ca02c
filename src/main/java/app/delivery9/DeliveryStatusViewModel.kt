/*
 * Holds observable state for a delivery status screen: a loading flag, a list of status events and
 * one-shot effects, where Dismissed is the only effect.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import validation.ViewModelBase

class DeliveryStatusViewModel : ViewModelBase() {
    /**
     * The flag is built with true, then set to false by apply before anyone can read it.
     */
    val loading: NonNullLiveData<Boolean> = NonNullLiveData(true).apply {
        value = false
    }
    val statusEvents = DistinctLiveData<List<StatusEvent>>().apply {
        value = emptyList()
    }

    val effects = SingleLiveEvent2<DeliveryStatusEffect>()

    sealed class DeliveryStatusEffect {
        object Dismissed : DeliveryStatusEffect()
    }
}
