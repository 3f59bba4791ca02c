/*
 * Exposes three observables and no logic: events carries ConsentEvent cases, and flags carries
 * Booleans.
 */
package app.screen

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ConsentViewModel : ViewModelBase() {
    val events = SingleLiveEvent2<ConsentEvent>()
    val flags = SingleLiveEvent2<Boolean>()
    /**
     * Created with no value, so busy reads null until something first posts to it.
     */
    val busy = MutableLiveData<Boolean>()
    sealed class ConsentEvent {
        object OpenTerms : ConsentEvent()
        object OpenPrivacy : ConsentEvent()
        object Dismissed : ConsentEvent()
        object Submitted : ConsentEvent()
    }
}
