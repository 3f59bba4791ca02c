/*
 * Holds the handshake dialog's observable message and title, its visibility, a loading flag
 * derived from that visibility, and one-shot Confirm or Cancel events.
 */
package handshake.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.toSource

internal class HandshakeDialogViewModel {

    val message = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    val visibilityEvent = DistinctLiveData<Boolean>()

    /**
     * Each visibility value v maps to !v.orFalse(), so a visible value of true yields loading
     * false.
     */
    val loading: LiveData<Boolean> = visibilityEvent.toSource().map { !it.orFalse() }

    val dialogEvents = SingleLiveEvent2<HandshakeDialogEvent>()

    sealed class HandshakeDialogEvent {
        object Confirm : HandshakeDialogEvent()
        object Cancel : HandshakeDialogEvent()
    }
}
