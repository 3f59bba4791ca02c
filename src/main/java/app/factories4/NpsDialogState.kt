/*
 * Holds the NPS dialog's observable state: a dialogVisible flag that starts false, and a
 * SingleLiveEvent2 stream that carries either a submit notification with a rate or Done.
 */
package app.factories4

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class NpsDialogState {
    val dialogVisible = MutableLiveData<Boolean>().apply { value = false }
    val events = SingleLiveEvent2<NpsDialogEvent>()

    sealed class NpsDialogEvent {
        data class NotifySubmitListener(val rate: Int) : NpsDialogEvent()

        object Done : NpsDialogEvent()
    }
}
