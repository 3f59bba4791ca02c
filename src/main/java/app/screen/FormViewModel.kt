/*
 * Holds form state without logic: events carries FormEvent commands, message carries Strings, and
 * four LiveData values back the view.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class FormViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<FormEvent>()
    /**
     * Both error flags start false, so an observer sees no error before anything posts to them.
     */
    val showNameError = MutableLiveData<Boolean>().apply { value = false }
    val showEmailError = MutableLiveData<Boolean>().apply { value = false }
    val message = SingleLiveEvent2<String>()
    /**
     * Declared nullable and created empty, so null here means not yet set, which is distinct from
     * false.
     */
    val submitEnabled = MutableLiveData<Boolean?>()
    val loading = MutableLiveData<Boolean?>()
    sealed class FormEvent {
        object ClearErrors : FormEvent()
        object ShowLoading : FormEvent()
        object Submit : FormEvent()
        object Navigate : FormEvent()
        object Back : FormEvent()
    }
}
