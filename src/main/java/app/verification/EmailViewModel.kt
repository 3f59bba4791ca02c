/*
 * Holds the email screen's observable state: an EmailState stream plus loading and clickable flags
 * that both start false.
 */
package app.verification

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class EmailViewModel : ViewModelBase() {
    val state = SingleLiveEvent2<EmailState>()
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val clickable = MutableLiveData<Boolean>().apply { value = false }

    sealed class EmailState {
        /**
         * The invalid and empty states each carry a buttonClick flag, while the saved state
         * carries the email text.
         */
        data class SendInvalidEmail(val buttonClick: Boolean) : EmailState()
        data class SendEmptyEmail(val buttonClick: Boolean) : EmailState()
        data class SendEmailSaved(val email: String) : EmailState()
        object Idle : EmailState()
    }
}
