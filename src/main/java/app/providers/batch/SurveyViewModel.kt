/*
 * Drives a survey dialog. View events update flows in the shared SurveyStateHolder, and tracking
 * calls report loading, answers and submission. Init must come first, because it stores the mapped
 * UI model that later steps read for inputs and images. Each answer, toggle or typed text re-runs
 * validation, which enables the Next button and stores the pending result only on success.
 * Dismissal then tracks that pending result, if there is one.
 */
package app.providers.batch

import app.accounts.SurveyTracker
import app.button.ButtonState
import app.injection.context.SurveyAnswerValidation
import app.result2.Result2
import dataservices.GenericDialogRequestMapper
import kotlinx.coroutines.flow.update
import survey2.SurveyAnswerModel
import survey.ui.Answer
import survey.ui.AlteTecUIModel
import survey.ui.Input
import survey.ui.SurveyStateHolder
import survey.ui.ViewEvent
import survey3.SurveyAccessPoint
import validation.BaseViewModel

internal class SurveyViewModel(
  override val viewState: SurveyStateHolder,
  private val eventsRouter: SurveyTracker,
  private val getSurveyAnswerUseCase: SurveyAnswerValidation,
  private val mapFromAlteTecUIModelToSurveyUIModel: GenericDialogRequestMapper,
) : BaseViewModel<SurveyStateHolder, ViewEvent>() {

  override fun dispatchViewAction(viewAction: ViewEvent) {
    when (viewAction) {
      is ViewEvent.Init -> loadSurveyInput(viewAction.alteTecUIModel, viewAction.surveyAccessPoint)
      is ViewEvent.OnLeaveSurveyClick -> viewAction.surveyId?.let { openSurveyLink(it) }
      is ViewEvent.OnAnswerClicked -> onAnswerSelected(viewAction.scoreAnswerClicked)
      is ViewEvent.OnAdditionalInputClicked -> onInputToggled(viewAction.input, viewAction.selectedOptionIndex)
      is ViewEvent.OnTextTyped -> updateSelectedOption(viewAction.typedText)
      is ViewEvent.Dismissed -> {
        submitSurvey()
        markSubmitted()
      }
    }
  }

  private fun updateSelectedOption(text: String) {
    viewState.typedText.update { text }
    viewState.selectedScore.value?.let {
      // Uses the selected score index to pick the matching input. The non-null assertion expects
      // Init to have set the state, and getOrNull yields null for an index outside the list.
      val input = viewState.state.value!!.additionalInput?.inputs?.getOrNull(it)
      updateNextButtonState(input)
    }
  }

  /**
   * Returns null and tracks nothing if no answer has passed validation yet.
   */
  private fun submitSurvey() =
    viewState.pendingDialog.value?.let {
      eventsRouter.trackSurveyResponse(
        surveyId = it.surveyId,
        score = it.score,
        feedback = it.additionalAnswers,
      )
    }

  private fun updateSelectedIcon(answer: Answer.Csat) {
    val image = viewState.state.value
      ?.surveyImages
      ?.firstOrNull { scoreImage ->
        scoreImage.scoreRange.contains(answer.score)
      }
      ?.image
    viewState.image.update { image }
  }

  /**
   * Replaces the option in the Input's own list with a copy whose check is flipped, so anyone
   * holding this Input sees the change.
   */
  private fun toggleInputChecked(input: Input, index: Int) {
    val option = input.options[index]
    input.options[index] = option.copy(isChecked = option.isChecked.not())
  }

  private fun onInputToggled(input: Input, index: Int) {
    toggleInputChecked(input, index)
    updateNextButtonState(input)
  }

  private fun syncSelectedIndex() {
    viewState.selectedScore.value = findAnswerIndex()
  }

  /**
   * Finds the first input whose score range holds the selected score. For example, ranges 0..2 and
   * 3..5 with a score of 4 give index 1. No answer, no inputs or no match gives null.
   */
  private fun findAnswerIndex(): Int? {
    val selectedAnswer = viewState.selectedAnswer.value ?: return null
    val inputs = viewState.state.value?.additionalInput?.inputs ?: return null
    return inputs.withIndex().firstOrNull { it.value.scoreRange.contains(selectedAnswer.score) }?.index
  }

  private fun openSurveyLink(surveyId: String) {
    eventsRouter.trackSurvey(surveyId)
  }

  private fun loadSurveyInput(
    alteTecUIModel: AlteTecUIModel,
    surveyAccessPoint: SurveyAccessPoint,
  ) {
    val uiModel = mapFromAlteTecUIModelToSurveyUIModel.mapFrom(alteTecUIModel)
    viewState.image.update { uiModel.dialog.image }
    viewState.state.update { uiModel }
    sendInputAnswer(surveyAccessPoint, uiModel.id)
  }

  private fun updateNextButtonState(input: Input?) {
    viewState.progress.update {
      if (saveAnswer(input)) ButtonState.Enabled else ButtonState.Disabled
    }
  }

  private fun setCurrentAnswer(answer: Answer.Csat) {
    viewState.selectedAnswer.update { answer }
  }

  private fun setSurveyResult(answer: SurveyAnswerModel) {
    viewState.pendingDialog.update { answer }
  }

  private fun isNoAnswerSelected(currentSelectedAnswer: Answer.Csat?) = currentSelectedAnswer == null

  private fun onAnswerSelected(scoreAnswerClicked: Answer.Csat) {
    val currentSelectedAnswer = viewState.selectedAnswer.value
    updateSelectedIcon(scoreAnswerClicked)
    // With no earlier answer, the first click posts Close and sets isLoading, then still falls
    // through to store the answer.
    if (isNoAnswerSelected(currentSelectedAnswer)) {
      resetViewState()
      markCompleted()
    }

    // Clicking the score already chosen only updates the icon. Any other score is stored, the
    // input index is recomputed and validation runs again.
    val isCurrent = currentSelectedAnswer != null && scoreAnswerClicked.score == currentSelectedAnswer.score
    if (!isCurrent) {
      setCurrentAnswer(scoreAnswerClicked)
      syncSelectedIndex()
      // The index was just computed over this same list by findAnswerIndex, so get stays in range.
      val input = viewState.selectedScore.value?.let { viewState.state.value?.additionalInput?.inputs?.get(it) }
      updateNextButtonState(input)
    }
  }

  private fun markCompleted() {
    viewState.isLoading.update { true }
  }

  private fun resetViewState() {
    viewState.events.postValue(SurveyStateHolder.Action2.Close)
  }

  private fun sendInputAnswer(surveyAccessPoint: SurveyAccessPoint, surveyId: String) {
    eventsRouter.trackSurveyFromAccessPoint(surveyAccessPoint.value, surveyId)
  }

  private fun saveAnswer(selectedInput: Input?): Boolean {
    val alteTec = viewState.state.value ?: return false

    val result = getSurveyAnswerUseCase.validate(
      surveyId = alteTec.id,
      selectedScore = viewState.selectedAnswer.value?.score ?: -1,
      selectedInput = selectedInput,
      manualInputTypedText = viewState.typedText.value,
    )
    if (result is Result2.Success) setSurveyResult(result.value)
    return result is Result2.Success
  }

  private fun markSubmitted() {
    viewState.isButtonEnabled.update { true }
  }

}
