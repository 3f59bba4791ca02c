/*
 * Holds the latest VerifyEvent in a plain MutableLiveData that starts empty, so each new observer
 * receives the last event posted.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import validation.ViewModelBase

class VerifyViewModel : ViewModelBase() {
    val events = MutableLiveData<VerifyEvent>()
    sealed class VerifyEvent {
        object Idle : VerifyEvent()
        object Verified : VerifyEvent()
        object Expired : VerifyEvent()
        object Resend : VerifyEvent()
    }
}
