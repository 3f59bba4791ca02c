/*
 * Exposes the topics screen's title and topic list as LiveData, plus a one-shot Dismiss event for
 * closing the screen.
 */
package handshake.ui2

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

internal class HandshakeTopicsViewModel {
    val events: SingleLiveEvent2<HandshakeTopicsEvent> = SingleLiveEvent2()

    val title = MutableLiveData<String>()
    val topics = MutableLiveData<List<HandshakeTopicUiModel>>()

    sealed class HandshakeTopicsEvent {
        object Dismiss : HandshakeTopicsEvent()
    }
}
