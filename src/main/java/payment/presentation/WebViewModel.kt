/*
 * Holds web page state as LiveData, where setting state alone drives the loading, error and web
 * view visibility flags. message and url are separate mutable values, and TicketAction events are
 * emitted through actions.
 */
package payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import app.core.livedata.SingleLiveEvent2
import app.payment.model.TicketType

class WebViewModel {

    enum class State {
        LOADING, SUCCESS, ERROR
    }

    val state = MutableLiveData<State>()
    val message = MutableLiveData<String>()
    val url = MutableLiveData<String>()
    /**
     * For any non-null state, exactly one of these three flags is true.
     */
    val isLoading: LiveData<Boolean> = map(state) { it == State.LOADING }
    val isErrorVisible: LiveData<Boolean> = map(state) { it == State.ERROR }
    val isWebViewVisible: LiveData<Boolean> = map(state) { it == State.SUCCESS }

    val actions = SingleLiveEvent2<TicketAction>()

    sealed class TicketAction {
        data class Resume(val brand: TicketType) : TicketAction()
        data class CreateCookies(val cookiesData: List<String>) : TicketAction()
        object Reset : TicketAction()
    }

}
