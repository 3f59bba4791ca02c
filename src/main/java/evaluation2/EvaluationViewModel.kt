/*
 * Holds evaluation output: a state flow of actions that starts at Idle and keeps only the latest
 * value, and a one-shot event stream that reports an evaluated order.
 */
package evaluation2

import kotlinx.coroutines.flow.MutableStateFlow
import app.core.livedata.SingleLiveEvent
import validation.ViewModelBase

class EvaluationViewModel : ViewModelBase() {

    val events = MutableStateFlow<EvaluationAction>(EvaluationAction.Idle)
    val state = SingleLiveEvent<EvaluationEvent>()

    sealed class EvaluationAction {
        object Idle : EvaluationAction()
        class ScenarioSelected(val scenario: EvaluationScenario, val driverName: String) : EvaluationAction()
    }

    sealed class EvaluationEvent {
        class OrderEvaluated(val orderId: String) : EvaluationEvent()
    }
}
