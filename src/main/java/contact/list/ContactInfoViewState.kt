/*
 * Holds the LiveData the contact screen observes: a single-fire event stream, the current State,
 * the email and phone lists, and three Booleans derived from State. ContactInfoViewModel writes
 * these, and the derived values follow every change to state.
 */
package contact.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.contact.EmailContactMethod
import app.contact.PhoneContactMethod
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ContactInfoViewState : ViewModelBase() {

    val events: SingleLiveEvent2<Event2> = SingleLiveEvent2()
    val state: MutableLiveData<State> = MutableLiveData()
    val contactInfos: MutableLiveData<List<EmailContactMethod>> = MutableLiveData()
    val contactInfoItems: MutableLiveData<List<PhoneContactMethod>> = MutableLiveData()
    /**
     * Each derived value is true only for its matching State; until state first receives a value,
     * Transformations.map emits nothing.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { currentState -> currentState == State.LOADING }
    val idle: LiveData<Boolean> = Transformations.map(state) { currentState -> currentState == State.IDLE }
    val error: LiveData<Boolean> = Transformations.map(state) { currentState -> currentState == State.ERROR }

    sealed class Event2 {
        object ShowGenericError : Event2()
        object ShowRetry : Event2()
        object CloseScreen : Event2()
        object ShowInvalidContactError : Event2()
        object NavigateToNext : Event2()
        object ShowVerificationSuccess : Event2()
    }

    enum class State {
        IDLE, LOADING, ERROR, SUCCESS
    }
}
