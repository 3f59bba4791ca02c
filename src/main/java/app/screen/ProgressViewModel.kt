/*
 * Holds screen state with no logic: events carries eight data-less ProgressEvent cases, and three
 * LiveData values drive what the view shows.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ProgressViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<ProgressEvent>()
    val message = MutableLiveData<String?>()
    /**
     * Progress starts hidden and content starts shown; message starts null, and its nullable type
     * lets it be set back to null.
     */
    val progressVisible = MutableLiveData<Boolean>().apply { value = false }
    val contentVisible = MutableLiveData<Boolean>().apply { value = true }
    sealed class ProgressEvent {
        object Back : ProgressEvent()
        object Retry : ProgressEvent()
        object Logout : ProgressEvent()
        object Cancel : ProgressEvent()
        object Next : ProgressEvent()
        object Submit : ProgressEvent()
        object Skip : ProgressEvent()
        object Home2 : ProgressEvent()
    }
}
