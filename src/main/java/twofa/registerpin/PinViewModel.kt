/*
 * Holds the PIN screen's one-shot events and its IDLE or LOADING state as LiveData, with a Boolean
 * loading flag derived from that state for views to observe.
 */
package twofa.registerpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class PinViewModel  : ViewModelBase() {

    sealed class Event2 {
        object EventOne: Event2()
        object EventTwo: Event2()
        object EventThree: Event2()
        object EventFour: Event2()
        object EventFive: Event2()
        object EventSix: Event2()
        object EventSeven: Event2()
        object EventEight: Event2()
        object EventNine: Event2()
        object EventTen: Event2()
        object EventEleven: Event2()
        object EventTwelve: Event2()
    }
    enum class State2{
        IDLE,
        LOADING,
    }

    val events = SingleLiveEvent2<Event2>()

    /**
     * state starts with no value, so loading emits nothing until state is first set.
     */
    val state: MutableLiveData<State2> = MutableLiveData()

    /**
     * Recomputed on each state change: LOADING maps to true and IDLE maps to false.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { state -> isLoading(state) }


    private fun isLoading(state: State2) = state == State2.LOADING

}
