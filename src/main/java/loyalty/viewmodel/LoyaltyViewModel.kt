/*
 * Manages the loyalty card list screen. Dismiss reloads the cards, moving the state through
 * Loading to Success, Failure or Idle, and marks the loaded cards as viewed. The other events post
 * navigation events or send tracking. loyaltyCards is shared between loading and carousel
 * tracking, so OnReload reports the count from the last successful load.
 */
package loyalty.viewmodel

import androidx.lifecycle.viewModelScope
import app.di3.RestaurantEventTracker
import app.loyalty2.CompletedLoyaltyCardsQuantityAction
import app.loyalty2.GetLoyaltyCardsUseCase
import app.loyalty2.SetLoyaltyCardsAsViewedAction
import app.result2.Result2
import kotlinx.coroutines.launch
import loyalty.LoyaltyCard
import loyalty.state.LoyaltyEvent
import loyalty.state.LoyaltyViewModel as LoyaltyViewState
import loyalty.state.LoyaltyViewModel.LoyaltyNavigation
import loyalty.state.LoyaltyViewModel.LoyaltyState
import remoteconfig.loyalty.PromoListUuidProvider
import validation.BaseViewModel

open class LoyaltyViewModel(
  private val getLoyaltyCards: GetLoyaltyCardsUseCase,
  private val appLoyaltyEventsRouter: RestaurantEventTracker,
  private val setLoyaltyCardsAsViewed: SetLoyaltyCardsAsViewedAction,
  private val getCompletedLoyaltyCardsQuantity: CompletedLoyaltyCardsQuantityAction,
  private val loyaltyConfigService: PromoListUuidProvider
) : BaseViewModel<LoyaltyViewState, LoyaltyEvent>() {

  open val state = LoyaltyViewState()

  override val viewState: LoyaltyViewState get() = state

  /**
   * Cleared and refilled only when a Success carries a non-null list. After a failure or a null
   * value, the previous contents remain.
   */
  private val loyaltyCards: MutableList<LoyaltyCard> = mutableListOf()

  /**
   * Navigation is posted first and then the impression is tracked with the same access point.
   */
  private fun sendCardClickEvent(loyalty: LoyaltyCard, accessPoint: String) {
    state.events.postValue(LoyaltyNavigation.OpenLoyaltyDetailFragment(loyalty, accessPoint))
    appLoyaltyEventsRouter.trackRestaurantImpression(
      loyalty.merchantId, loyalty.currentProgress, loyalty.targetProgress, accessPoint
    )
  }

  /**
   * The discovery page id comes from remote config each time Retry is dispatched.
   */
  private fun emitConfigEvent() {
    state.events.postValue(LoyaltyNavigation.OpenDiscoveryPage(loyaltyConfigService.getPromoListUuid()))
  }

  /**
   * Runs inside the coroutine launched for OnReload. It pairs the cached card count with the
   * completed quantity from the use case.
   */
  private suspend fun sendViewScreenEvent(accessPoint: String) {
    appLoyaltyEventsRouter.trackCarouselEvent(loyaltyCards.count(), getCompletedLoyaltyCardsQuantity(), accessPoint)
  }

  override fun dispatchViewAction(viewAction: LoyaltyEvent) {
    when (viewAction) {
      is LoyaltyEvent.Dismiss -> loadLoyaltyCards()
      is LoyaltyEvent.OpenLoyaltyDetailFragment -> sendCardClickEvent(
        viewAction.loyalty, viewAction.accessPoint
      )

      is LoyaltyEvent.OnReload -> viewModelScope.launch {
        sendViewScreenEvent(
          viewAction.accessPoint
        )
      }

      is LoyaltyEvent.Retry -> emitConfigEvent()
    }
  }

  private fun loadLoyaltyCards() {
    viewModelScope.launch {
      // Loading is set before the call, so the UI shows progress while the use case runs.
      state.state.value = LoyaltyState.Loading
      val cards = getLoyaltyCards()
      when (cards) {
        is Result2.Success -> {
          cards.value?.let {
            loyaltyCards.clear()
            loyaltyCards.addAll(it)
            setLoyaltyCardsAsViewed.setAsViewed(loyaltyCards)
          }
          // A Success with zero cards becomes Failure rather than an empty Success. With a null
          // value, the count of the previously cached list decides the state.
          if (loyaltyCards.count() > 0) {
            // Hands over the same list instance that later loads clear and refill.
            state.state.value = LoyaltyState.Success(loyaltyCards)
          } else {
            state.state.value = LoyaltyState.Failure
          }
        }

        is Result2.Failure -> {
          cards.value
          // A failed load maps to Idle. Failure is used only for an empty successful result.
          state.state.value = LoyaltyState.Idle
        }
      }
    }
  }
}
