/*
 * Loads a loyalty card, saves it as viewed and publishes it through loyaltyLiveData. Dialog
 * actions from the UI then become LoyaltyEventBus events and tracking calls based on that cached
 * card. CheckLoyaltyDialogState does nothing until a fetch has stored a non-null card, so the load
 * has to finish first. DialogShown still posts an event without a card, but it skips the
 * impression tracking.
 */
package loyalty.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.exhaustive
import app.di3.AccountEntryPoint
import app.di3.RestaurantEventTracker
import app.loyalty2.GetLoyaltyCard2
import app.loyalty2.SaveLoyaltyCardAction
import kotlinx.coroutines.launch
import loyalty.DialogType
import loyalty.LoyaltyCard
import loyalty.state.LoyaltyDialogState
import loyalty.state.LoyaltyEventBus
import validation.BaseViewModel

open class LoyaltyDialogViewModel(
  private val appLoyaltyEventsRouter: RestaurantEventTracker,
  private val getLoyaltyUseCase: GetLoyaltyCard2,
  private val setLoyaltyCardDialogAsViewed: SaveLoyaltyCardAction
) : BaseViewModel<LoyaltyEventBus, LoyaltyDialogState>() {

  /**
   * Written only by fetchLoyalty and read by the dispatch handlers. It stays null if the use case
   * returns null.
   */
  private var loyalty: LoyaltyCard? = null

  open val state = LoyaltyEventBus()
  override val viewState: LoyaltyEventBus get() = state
  val loyaltyLiveData = MutableLiveData<LoyaltyCard?>()

  /**
   * The access point passed in is a DialogType label, which tells the tracker which dialog variant
   * was shown.
   */
  private fun sendLoyaltyEvent(
    loyalty: LoyaltyCard, accessPoint: String
  ) {
    appLoyaltyEventsRouter.trackRestaurantTap(
      loyalty.merchantId, accessPoint, loyalty.currentProgress, loyalty.targetProgress
    )
  }

  /**
   * The Logout event is posted with or without a cached card. Only the impression call needs the
   * card, and it is always tagged with the DIALOG entry point.
   */
  private fun onDialogDisplayed() {
    state.events.postValue(LoyaltyEventBus.LoyaltyBusEvent.Logout)
    loyalty?.let {
      appLoyaltyEventsRouter.trackRestaurantImpression(
        it.merchantId,
        it.currentProgress,
        it.targetProgress,
        AccountEntryPoint.DIALOG.label
      )
    }
  }

  private fun dismissDialog() {
    state.events.postValue(LoyaltyEventBus.LoyaltyBusEvent.Refresh)
  }

  /**
   * Branches are tested in order and only the first match runs, so a completed card or status
   * "DONE" wins over the progress check. For example, progress 1 with status IN_PROGRESS gives
   * Sync and LOYALTY_INITIAL, not Clear. If no branch matches, nothing is posted or tracked.
   */
  private fun handleLoyaltyStatus(loyalty: LoyaltyCard) {
    when {
      loyalty.isCompleted() || loyalty.status == "DONE" -> {
        state.events.postValue(LoyaltyEventBus.LoyaltyBusEvent.Reset)
        sendLoyaltyEvent(loyalty, DialogType.LOYALTY_REWARD.label)
      }

      loyalty.currentProgress == 1 -> {
        state.events.postValue(LoyaltyEventBus.LoyaltyBusEvent.Sync)
        sendLoyaltyEvent(loyalty, DialogType.LOYALTY_INITIAL.label)
      }

      loyalty.status == "IN_PROGRESS" -> {
        state.events.postValue(LoyaltyEventBus.LoyaltyBusEvent.Clear)
        sendLoyaltyEvent(loyalty, DialogType.LOYALTY_PROGRESS.label)
      }
    }
  }

  /**
   * The else branch makes the when yield Unit in every case, which lets it be used with
   * exhaustive.
   */
  override fun dispatchViewAction(viewAction: LoyaltyDialogState) {
    when (viewAction) {
      is LoyaltyDialogState.CheckLoyaltyDialogState -> loyalty?.let { handleLoyaltyStatus(it) }
      is LoyaltyDialogState.DialogDismissed -> dismissDialog()
      is LoyaltyDialogState.DialogShown -> onDialogDisplayed()
      else -> Unit
    }.exhaustive
  }

  /**
   * The save happens only for a non-null card. Observers always get the result, including null, so
   * the UI can react when no card is found.
   */
  private fun fetchLoyalty(loyaltyId: String) {
    viewModelScope.launch {
      loyalty = getLoyaltyUseCase(loyaltyId)
      loyalty?.let { setLoyaltyCardDialogAsViewed.save(it) }
      loyaltyLiveData.postValue(loyalty)
    }
  }

  fun loadLoyalty(merchantId: String) = fetchLoyalty(merchantId)
}
