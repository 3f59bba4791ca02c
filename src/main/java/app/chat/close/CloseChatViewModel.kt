/*
 * Keeps the screen's IDLE or LOADING state in LiveData and derives loading and idle flags from it.
 */
package app.chat.close

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import validation.ViewModelBase
import app.core.livedata.SingleLiveEvent

class CloseChatViewModel : ViewModelBase() {

    enum class CloseChatState {
        IDLE, LOADING
    }

    private val state = MutableLiveData<CloseChatState>()
    private val events = SingleLiveEvent<Any>()

    /**
     * Neither flag emits until state is first set; afterwards exactly one of them is true.
     */
    private val loading: LiveData<Boolean> = state.map { it == CloseChatState.LOADING }
    private val idle: LiveData<Boolean> = state.map { it == CloseChatState.IDLE }
}
