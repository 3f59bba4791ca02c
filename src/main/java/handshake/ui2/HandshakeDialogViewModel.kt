package handshake.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.orFalse
import app.core.livedata.SingleLiveEvent2
import app.livedata.DistinctLiveData
import app.livedata.toSource

internal class HandshakeDialogViewModel {

    internal val messageLiveData = MutableLiveData<String>()
    internal val titleLiveData = MutableLiveData<String>()

    internal val visibilityEvent = DistinctLiveData<Boolean>()

    /**
     * The button is disabled whenever visibility is false or not yet set, so it is enabled only
     * while the dialog is visible.
     */
    internal val isButtonDisabled: LiveData<Boolean> = visibilityEvent.toSource().map { !it.orFalse() }

    /**
     * Confirm and Cancel are delivered as one-off events, not as a state that is replayed.
     */
    val dialogEvents = SingleLiveEvent2<HandshakeDialogEvent>()

    sealed class HandshakeDialogEvent {
        object Confirm : HandshakeDialogEvent()
        object Cancel : HandshakeDialogEvent()
    }
}
