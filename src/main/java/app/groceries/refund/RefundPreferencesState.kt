package app.groceries.refund

import app.core.livedata.SingleLiveEvent2

/**
 * Holds a one-shot event stream whose only value is CompletedState, posted after an opt-in answer.
 */
class RefundPreferencesState {
  val state = SingleLiveEvent2<RefundPreferencesUiState>()

  sealed class RefundPreferencesUiState {
    object CompletedState : RefundPreferencesUiState()
  }
}
