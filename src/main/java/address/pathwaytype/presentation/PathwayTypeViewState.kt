package address.pathwaytype.presentation

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import keyvalue.KeyValue
import validation.ViewModelBase

/**
 * Holds the pathway list and an event stream that PathwayTypeViewModel writes and the screen
 * observes.
 */
class PathwayTypeViewState : ViewModelBase() {

    val events = SingleLiveEvent2<PathwayTypeEvent>()

    private val status = MutableLiveData<Any>()

    val pathwayTypes = MutableLiveData<List<KeyValue>>()

    sealed class PathwayTypeEvent {
        // Carries the KeyValue picked from the current list.
        class PathwaySelected(val pathwayType: KeyValue) : PathwayTypeEvent()
        object Loaded : PathwayTypeEvent()
    }
}
