package fields

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow
import validation.ViewModelBase

class EvaluationViewModel : ViewModelBase() {

    sealed class EvaluationUiState {
        object Loading : EvaluationUiState()
        object Idle : EvaluationUiState()
        data class Success(
            val orderDetail: OrderSummary,
            val questions: List<FormField>,
            val buttonState: ButtonState
        ) : EvaluationUiState()
    }

    sealed class EvaluationEvent {
        /**
         * The message may be null, and it defaults to null.
         */
        class ShowMessage(val message: String? = null) : EvaluationEvent()
        /**
         * maximumDaysToEvaluate is passed as text, not as a number.
         */
        class ShowEvaluationWindow(val shortId: String, val maximumDaysToEvaluate: String) : EvaluationEvent()
        data class ShowEvaluatingSuccess(val rating: Int) : EvaluationEvent()
        object Dismiss : EvaluationEvent()
    }

    enum class ButtonState {
        ENABLED, DISABLED, LOADING
    }

    /**
     * The screen starts in Loading until a state is pushed. The flow always holds the latest
     * state.
     */
    val evaluationState = MutableStateFlow<EvaluationUiState>(EvaluationUiState.Loading)
    val evaluationEvents = SingleLiveEvent2<EvaluationEvent>()
}
