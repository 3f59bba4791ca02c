/*
 * Holds the one-shot event stream that tells observers the screen was dismissed.
 */
package othervalue

import app.core.livedata.SingleLiveEvent2

class OtherValueDismissState {
    val events = SingleLiveEvent2<DismissEvent>()

    sealed class DismissEvent {
        object Dismissed : DismissEvent()
    }
}
