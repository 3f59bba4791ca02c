/*
 * Drives the CSAT review screen by turning each ViewAction into updates of the shared
 * CsatReviewState. Init shows an unrated model, RatingChanged stores the rating, remaps the
 * options and toggles submit, and SubmitCsat tracks an analytics event, then launches the submit
 * notification, whose result resets the screen to Idle or shows an error.
 */
package app.jl.di

import analytics6.RatingEventTracker
import androidx.lifecycle.viewModelScope
import app.chat.factory.CsatSubmittedNotifier
import app.jl.di.CsatReviewState.ScreenState
import app.jl.di.CsatReviewState.ScreenState.Closed
import app.jl.di.CsatReviewState.ScreenState.ErrorShown
import app.jl.di.CsatReviewState.ScreenState.ReasonsEmpty
import app.jl.di.CsatReviewState.ScreenState.ReasonsVisible
import app.jl.di.ViewAction.SubmitCsat
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.session6.RatingMapper
import br.com.miretec.chat.domain.model.ChatError
import chat.errors.toErrorMessage
import chat.events.CsatRatingSubmitEvent
import kotlinx.coroutines.launch
import rating.RatingUiModel
import rating.StarRating
import validation.BaseViewModel

class CsatReviewViewModel(
  private val ratingUiModelMapper: RatingMapper,
  private val csatReviewEventsRouter: RatingEventTracker,
  private val notifyCsatSubmitted: CsatSubmittedNotifier
) : BaseViewModel<CsatReviewState, ViewAction>() {

  override val viewState = CsatReviewState()
  val state: CsatReviewState get() = viewState

  private fun resetState() {
    state.screenState.value = ScreenState.Idle
    state.submitting.value = false
  }

  /**
   * state.rating must be set before updateRatingUi, which reads it instead of the action; a rating
   * of 3 enables submit, 0 disables it.
   */
  private fun handleRatingChanged(action: ViewAction.RatingChanged) {
    state.rating = action.rating
    updateRatingUi(action)
    state.submitEnabled.value = state.rating > 0
  }

  private fun sendCsatReview(action: SubmitCsat) {
    CsatRatingSubmitEvent(
      chatId = action.args.chatId,
      orderId = action.args.orderId,
      feature = action.args.feature,
      rating = state.rating,
      ratingAnswers = getSelectedReasons()
    ).also(csatReviewEventsRouter::trackDetails)
  }

  /**
   * The analytics event is sent before the call, so it is tracked even if submission fails;
   * submitting stays true until a Success or Failure result arrives.
   */
  private fun submitCsat(action: SubmitCsat) {
    sendCsatReview(action)
    state.submitting.value = true
    viewModelScope.launch {
      val result = notifyCsatSubmitted(action.args.messageId, action.args.orderId)
      if (result is Success) {
        resetState()
      }
      if (result is Failure) {
        setErrorState(result.value)
      }
    }
  }

  /**
   * Reasons are shown only when the model mapped for this star rating has options; an empty list
   * gives ReasonsEmpty.
   */
  private fun updateRatingUi(action: ViewAction.RatingChanged) {
    val starRating = StarRating.fromRating(rating = state.rating)
    val ratingUiModel = ratingUiModelMapper.map(action.args.csatGroupRatingUiModel, starRating)

    state.ratingUiModel.value = ratingUiModel
    state.screenState.value =
      if (ratingUiModel.options.isNotEmpty()) ReasonsVisible else ReasonsEmpty
  }

  /**
   * Returns titles of the selected options, or null when no UI model has been set yet, such as
   * before Init.
   */
  private fun getSelectedReasons(): List<String>? {
    return getRatingUiModel()?.options?.filter { option ->
      option.isSelected
    }?.map { option ->
      option.title
    }
  }

  /**
   * A null star rating gives the model with no stars chosen.
   */
  private fun handleInit(action: ViewAction.Init) {
    val emptyUiModel = ratingUiModelMapper.map(action.args.csatGroupRatingUiModel, null)
    state.ratingUiModel.value = emptyUiModel
  }

  private fun setErrorState(error: ChatError) {
    state.screenState.value = ErrorShown(error.toErrorMessage())
    state.submitting.value = false
  }

  override fun dispatchViewAction(action: ViewAction) {
    when (action) {
      is ViewAction.Init -> handleInit(action)
      is ViewAction.RatingChanged -> handleRatingChanged(action)
      is ViewAction.SubmitCsat -> submitCsat(action)
      is ViewAction.Dismiss -> dismissError()
    }
  }

  /**
   * Sets Closed whatever the current screen state is.
   */
  private fun dismissError() {
    state.screenState.value = Closed
  }

  private fun getRatingUiModel(): RatingUiModel? {
    return state.ratingUiModel.value
  }
}
