/*
 * Holds the CSAT review screen state: the chosen rating as a plain field, plus LiveData for the
 * rating UI, submit flags and screen state.
 */
package app.jl.di

import androidx.lifecycle.MutableLiveData
import rating.RatingUiModel
import validation.ViewModelBase

class CsatReviewState : ViewModelBase() {

  /**
   * Starts at 0, meaning no stars; submit stays disabled at 0.
   */
  var rating = 0

  val ratingUiModel = MutableLiveData<RatingUiModel>()
  val submitEnabled = MutableLiveData(false)
  val submitting = MutableLiveData(false)
  val screenState = MutableLiveData<ScreenState>()

  sealed class ScreenState {
    object Idle : ScreenState()
    object Closed : ScreenState()
    object ReasonsEmpty : ScreenState()
    object ReasonsVisible : ScreenState()
    data class ErrorShown(
      val errorMessageResId: Int
    ) : ScreenState()
  }
}
