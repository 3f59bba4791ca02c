/*
 * Exposes one events stream whose only case, FlowDone, carries no data.
 */
package app.screen

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class FlowViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<FlowEvent>()
    sealed class FlowEvent {
        object FlowDone : FlowEvent()
    }
}
