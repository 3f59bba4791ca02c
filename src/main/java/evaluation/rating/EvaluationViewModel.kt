/*
 * Exposes evaluation UI state as a flow that starts at Idle, with Success carrying the
 * EvaluationContent to show. LiveData navigation events separately signal whether to move to the
 * next screen.
 */
package evaluation.rating

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import validation.ViewModelBase

internal class EvaluationViewModel : ViewModelBase() {

    val state = MutableStateFlow<EvaluationResult>(EvaluationResult.Idle)
    val navigationEvents = MutableLiveData<Event>()
    sealed class EvaluationResult {
        data class Success(val evaluationRealized: EvaluationContent) : EvaluationResult()
        object Idle : EvaluationResult()
    }

    sealed class Event {
        data class Navigate(val navigateToNextScreen: Boolean) : Event()
    }
}
