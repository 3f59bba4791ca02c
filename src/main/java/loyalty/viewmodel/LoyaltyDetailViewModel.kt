/*
 * Loads one loyalty card on viewModelScope and exposes it through a state flow that starts at
 * CardDetailLoading and ends as Success or CardDetailEmpty. The card is also kept in a field, so
 * the menu navigation action can read its merchant id later.
 */
package loyalty.viewmodel

import androidx.lifecycle.viewModelScope
import app.core.livedata.SingleLiveEvent2
import app.loyalty2.GetLoyaltyCard2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loyalty.LoyaltyCard
import loyalty.state.CardDetailState
import loyalty.state.MenuNavigation
import validation.BaseViewModel

open class LoyaltyDetailViewModel(
  private val getLoyaltyUseCase: GetLoyaltyCard2
) : BaseViewModel<MutableStateFlow<CardDetailState>, MenuNavigation>() {

  /**
   * Replaced on every fetch. A null result leaves it null, and emitShareEvent then sends a null
   * merchantId.
   */
  private var loyalty: LoyaltyCard? = null

  open val state = MutableStateFlow<CardDetailState>(CardDetailState.CardDetailLoading)
  override val viewState: MutableStateFlow<CardDetailState> get() = state
  val viewActions: SingleLiveEvent2<MenuNavigation> = SingleLiveEvent2()

  private fun fetchLoyalty(loyaltyId: String) {
    viewModelScope.launch {
      // The field is stored before the state changes, so a navigation action that follows a
      // Success state reads the card being shown.
      loyalty = getLoyaltyUseCase(loyaltyId)
      loyalty?.let {
        state.value = CardDetailState.Success(it)
      } ?: run {
        state.value = CardDetailState.CardDetailEmpty
      }
    }
  }

  private fun emitShareEvent() {
    viewActions.value = MenuNavigation.OpenMenuRestaurant(loyalty?.merchantId)
  }

  /**
   * Only OpenMenuRestaurant has an effect, and its payload is ignored in favour of the cached
   * card. Any other action does nothing.
   */
  override fun dispatchViewAction(viewAction: MenuNavigation) {
    when (viewAction) {
      is MenuNavigation.OpenMenuRestaurant -> emitShareEvent()
      else -> viewAction
    }
  }

  /**
   * The given value is passed on unchanged as the card id to look up.
   */
  fun loadLoyalty(merchantId: String) = fetchLoyalty(merchantId)
}
