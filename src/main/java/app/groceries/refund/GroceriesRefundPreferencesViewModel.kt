/*
 * Routes refund preference dialog actions to repository calls, analytics events and UI state. The
 * submit action stores orderId and userId in fields that the later opt-in and dismiss tracking
 * reuse, so submit is expected to run first. Any opt-in answer marks the flow completed and emits
 * CompletedState, which also silences the dismiss event.
 */
package app.groceries.refund

import androidx.lifecycle.viewModelScope
import app.analytics.trackers.OrderUserEventSink
import app.injection.sync2.ReplacementsRepository
import kotlinx.coroutines.launch
import validation.BaseViewModel

class GroceriesRefundPreferencesViewModel(
  private val groceriesRefundPreferencesEventsRouter: OrderUserEventSink,
  private val replacementsRepository: ReplacementsRepository,
) : BaseViewModel<RefundPreferencesState, RefundPreferencesViewAction>() {
  override val viewState get() = state
  val state = RefundPreferencesState()

  private var orderId: String = ""
  private var userId: String = ""
  private var optInCompleted = false

  override fun dispatchViewAction(viewAction: RefundPreferencesViewAction) {
    when (viewAction) {
      is RefundPreferencesViewAction.SubmitPreferencesAction -> {
        onPreferencesConfirmed(viewAction.orderId, viewAction.userId)
      }
      is RefundPreferencesViewAction.OptInAction -> {
        handleOptIn(viewAction.optIn)
      }
      is RefundPreferencesViewAction.DismissAction -> {
        onDismissed()
      }
    }
  }

  private fun handleOptIn(optIn: Boolean) {
    trackOptIn(optIn)
    // Only a yes answer contacts the repository; a no is still tracked and still completes the
    // flow.
    if (optIn) pushUserOptInToWalletRefund()
    optInCompleted = true
    state.state.value = RefundPreferencesState.RefundPreferencesUiState.CompletedState
  }

  private fun submitPreferences(
    orderId: String,
    userId: String,
  ) {
    replacementsRepository.clearLocalOptions()
    replacementsRepository.deleteLocalItems(orderId)

    groceriesRefundPreferencesEventsRouter.trackOrderViewed(orderId, userId)
  }

  private fun onPreferencesConfirmed(orderId: String, userId: String) {
    this.orderId = orderId
    this.userId = userId

    submitPreferences(orderId, userId)
  }

  private fun onDismissed() {
    // Once an opt-in answer has been handled, dismissing logs nothing.
    if (!optInCompleted) trackDismiss()
  }

  private fun pushUserOptInToWalletRefund() {
    // Runs in viewModelScope, so the call is cancelled if the view model is cleared; the state
    // update that follows does not wait for it.
    viewModelScope.launch {
      replacementsRepository.optInUserToWalletRefund()
    }
  }

  private fun trackOptIn(optIn: Boolean) {
    groceriesRefundPreferencesEventsRouter.trackOrderFlagged(orderId, userId, optIn)
  }

  private fun trackDismiss() {
    groceriesRefundPreferencesEventsRouter.trackOrderRated(orderId, userId)
  }
}
