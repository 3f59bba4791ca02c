package fields

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow
import validation.ViewModelBase

class EvaluatingUiState : ViewModelBase() {

    sealed class ViewState {
        object Loading : ViewState()
        object Initial : ViewState()
        data class Content(
            val orderDetail: OrderSummary,
            val questions: List<FormField>,
            val buttonState: ButtonState
        ) : ViewState()
    }

    sealed class Event {
        /**
         * The message may be null, and it defaults to null.
         */
        class Failure(val message: String? = null) : Event()
        /**
         * maximumDaysToEvaluate is passed as text, not as a number.
         */
        class OrderCode(val shortId: String, val maximumDaysToEvaluate: String) : Event()
        data class RatingSaved(val rating: Int) : Event()
        object MissingFields : Event()
    }

    enum class ButtonState {
        ENABLED, DISABLED, LOADING
    }

    /**
     * The screen starts in Loading until a state is pushed. The flow always holds the latest
     * state.
     */
    val evaluationState = MutableStateFlow<ViewState>(ViewState.Loading)
    val evaluationEvents = SingleLiveEvent2<Event>()

    fun state() = evaluationState

    fun events() = evaluationEvents
}
