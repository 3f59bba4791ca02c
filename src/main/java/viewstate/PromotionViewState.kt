package viewstate

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent
import app.filter.dispatch.FilterAction

/**
 * State of the promotion screen: its cards, its load status, the footer below the cards, and the
 * one-shot filter actions and navigation events for the view.
 */
class PromotionViewState {
    val cards: MutableLiveData<List<Card2>> = MutableLiveData()
    val status: MutableLiveData<PromotionStatus> = MutableLiveData(PromotionStatus.Loading)
    val footerState: MutableLiveData<PromotionFooterState> = MutableLiveData(PromotionFooterState.Hidden)
    val filterActions: MutableLiveData<FilterAction> = SingleLiveEvent()
    val navigationEvents: MutableLiveData<PromotionNavigationEvent> = SingleLiveEvent()
}

/** Load status of the promotion page. */
sealed class PromotionStatus {
    object Loading : PromotionStatus()
    object Error : PromotionStatus()
    object Empty : PromotionStatus()
    object Loaded : PromotionStatus()
}

/** What the footer below the promotion cards shows. */
sealed class PromotionFooterState {
    object Hidden : PromotionFooterState()
}

/** One-shot navigation events of the promotion screen. */
sealed class PromotionNavigationEvent {
    object ClearCards : PromotionNavigationEvent()
}
