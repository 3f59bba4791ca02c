/*
 * Observable state for the card list. It holds the items and the empty, error, loading and banner
 * flags as LiveData, plus one-shot filter actions.
 */
package app.cards2

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.dispatch.FilterAction
import errormessage.ErrorMessageDelegate

class CardsViewState {
    var forceRefresh: Boolean = false
    val actions = SingleLiveEvent2<FilterAction>()
    val emptyState = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<Card2>>()
    val errorVisible = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    val bannerVisible = MutableLiveData<Boolean>()

    private val errorMessageSwitcher = ErrorMessageDelegate()
    /**
     * This is a delegated property, so each read goes through the delegate's getValue.
     */
    val errorMessageSwitcherAction by errorMessageSwitcher
}
