/*
 * Holds observable state and no logic: an events stream of EmailEvent cases plus two Boolean
 * LiveData values that observers read.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class EmailViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<EmailEvent>()
    /**
     * No initial value until the first check; false means checked and valid.
     */
    val invalidEmail = MutableLiveData<Boolean>()
    /**
     * Like invalidEmail, this starts with no value, so it reads null before the first post.
     */
    val buttonEnabled = MutableLiveData<Boolean>()
    sealed class EmailEvent {
        // buttonClick is private, so observers cannot read it; two SendInvalidEmail events differ
        // only through data-class equality.
        data class SendInvalidEmail(private val buttonClick: Boolean) : EmailEvent()
        data class SendEmptyEmail(private val buttonClick: Boolean) : EmailEvent()
        object Dismiss : EmailEvent()
        object Back : EmailEvent()
    }
}
