/*
 * Drives a realized-evaluation screen through two view actions. Init loads the evaluation type for
 * an id, maps it to content, emits Idle then Success into the shared view state and tracks the
 * scenario's analytics. Empty reads the current Success content to decide whether to navigate
 * onward, tracking the default scenario first when it does.
 */
package evaluation.realized.viewmodel

import androidx.lifecycle.viewModelScope
import app.evaluation2.EvaluationTypeMapper
import app.scenario.ScenarioTracker
import evaluation.rating.EvaluationContent
import evaluation.rating.EvaluationState
import evaluation.rating.EvaluationViewModel
import evaluation.realized.EvaluationRealizedTypeUseCase
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class EvaluationRealizedViewModel(
    private val getEvaluationRealizedType: EvaluationRealizedTypeUseCase,
    private val evaluationRealizedTypeMapper: EvaluationTypeMapper,
    private val eventsRouter: ScenarioTracker
) : BaseViewModel<EvaluationViewModel, EvaluationState>() {

    override val viewState = EvaluationViewModel()

    private var evaluationId = 0

    private fun handleInit(id: Int) {
        evaluationId = id
        viewModelScope.launch {
            // Idle is emitted before loading. If the use case or mapper throws, the state stays
            // Idle and no scenario is tracked.
            viewState.state.emit(EvaluationViewModel.EvaluationResult.Idle)
            val scenario = getEvaluationRealizedType(id)
            val evaluationRealized = evaluationRealizedTypeMapper.mapFrom(scenario)
            viewState.state.emit(EvaluationViewModel.EvaluationResult.Success(evaluationRealized))
            eventsRouter.trackScenario(scenario.scenarioAnalytics)
        }
    }

    private fun finishEvaluation() {
        // Null unless a Success has been emitted. If Empty arrives while the state is still Idle,
        // this gives Navigate(false).
        val evaluationRealized = (viewState.state.value as? EvaluationViewModel.EvaluationResult.Success)?.evaluationRealized
        // Only the two content values that ask for more evaluation lead onward. For example,
        // POSITIVE_AND_MORE_EVALUATION tracks the default scenario and emits Navigate(true).
        val navigateToNextScreen = evaluationRealized == EvaluationContent.POSITIVE_AND_MORE_EVALUATION
                || evaluationRealized == EvaluationContent.NEGATIVE_AND_MORE_EVALUATION
        if (navigateToNextScreen) {
            eventsRouter.trackDefaultScenario()
        }
        viewState.navigationEvents.value = EvaluationViewModel.Event.Navigate(navigateToNextScreen)
    }

    override fun dispatchViewAction(viewAction: EvaluationState) {
        when (viewAction) {
            is EvaluationState.Init -> {
                handleInit(viewAction.ratingEvaluation)
            }
            EvaluationState.Empty -> {
                finishEvaluation()
            }
        }
    }
}
