/*
 * Holds the store screen's observable state: the screen state, an error message, merchant cards,
 * the address and three SingleLiveEvent2 streams of multi-category actions, filter actions and
 * Effects. Nothing here writes to them, so callers post values. favorites is read through
 * ErrorMessageDelegate as a delegated property.
 */
package app.store

import androidx.lifecycle.MutableLiveData
import app.address.Address2
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.dispatch.FilterAction
import app.ui.UiText
import errormessage.ErrorMessageDelegate

class StoreViewModel {
    private val errorMessageSwitcherDelegate =
        ErrorMessageDelegate()
    val favorites by errorMessageSwitcherDelegate
    /**
     * Starts in Loading, so observers see Loading before any result arrives.
     */
    val uiState = MutableLiveData<app.store.ScreenState>(ScreenState.Loading)
    val errorMessage = MutableLiveData<String?>()
    val multiCategoryState = SingleLiveEvent2<MultiCategoryAction>()
    val searchIntents = SingleLiveEvent2<FilterAction>()
    val effects = SingleLiveEvent2<Effect>()
    val merchants = MutableLiveData<List<Card2>>()
    val addressState = MutableLiveData<Address2>()

    /**
     * The effect types the effects stream can carry. Close has no data, and each of the others
     * carries only the values its screen or message needs.
     */
    sealed class Effect {
        object Close : Effect()
        class OpenAddress(
            val neighborhood: String,
            val addressAndNumber: String,
            val merchantType: String?
        ) : Effect()

        class OpenOrder(
            val orderUuid: String,
            val merchantType: String?,
            val clickLocation: String
        ) : Effect()

        // The message defaults to null, so ShowError() and ShowAlert() can be sent without one.
        class ShowError(val message: String? = null) : Effect()
        class ShowAlert(val message: UiText? = null) : Effect()
        class ShowClosed(
            val merchantType: String?,
            val nextOpeningDateTimeStamp: Long?
        ) : Effect()
    }
}
