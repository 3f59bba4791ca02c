/*
 * Holds the one-shot event stream through which the dialog receives a countdown in minutes.
 */
package lanvito.dialog

import app.core.livedata.SingleLiveEvent2

internal class CountdownState {
    sealed class CountdownEvent {
        class Countdown(val minutes: Long) : CountdownEvent()
    }

    val state = SingleLiveEvent2<CountdownEvent>()
}
