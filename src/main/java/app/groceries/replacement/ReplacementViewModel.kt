/*
 * Holds the replacement screen's observable state: the loaded items, a dismissed flag, a one-off
 * event stream, and a single ReplacementState. loading, error and success are derived from that
 * state, so setting state once updates all three.
 */
package app.groceries.replacement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics.trackers.ItemOrigin
import app.core.livedata.SingleLiveEvent2
import app.replacement2.ReplacementItemsUiModel

class ReplacementViewModel {
    enum class ReplacementState { NONE, SUCCESS, LOADING, ERROR }

    val items = MutableLiveData<ReplacementItemsUiModel>()

    val dismissed = MutableLiveData<Boolean>()

    val events = SingleLiveEvent2<ReplacementEvent>()

    /**
     * state starts as NONE, making loading, error and success all false until another value is
     * set.
     */
    val state = MutableLiveData(ReplacementState.NONE)
    /**
     * Each mapping is true for just one state, so at most one of loading, error and success is
     * true at a time; Transformations.map only recomputes while it has an observer.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { it == ReplacementState.LOADING }
    val error: LiveData<Boolean> = Transformations.map(state) { it == ReplacementState.ERROR }
    val success: LiveData<Boolean> = Transformations.map(state) { it == ReplacementState.SUCCESS }


    sealed class ReplacementEvent {
        class ToggleEvent(val enable: Boolean) : ReplacementEvent()
        /**
         * Holds the same fields as SuggestionReplacedAction plus shouldShowBridaNix.
         */
        class BridaNixEvent(
            val itemId: String,
            val replaceableItemId: String,
            val replaceableItemName: String,
            val replaceableItemPosition: Int,
            val origin: ItemOrigin,
            val itemSuggestionId: String,
            val itemSuggestionPosition: Int?,
            val shouldShowBridaNix: Boolean
        ) : ReplacementEvent()

        class ErrorEvent(val message: String) : ReplacementEvent()
        class OrderSelectedEvent(val orderId: String, val userId: String) : ReplacementEvent()

        /**
         * Events that carry no data are singleton objects.
         */
        object DoneEvent : ReplacementEvent()

        object BackEvent : ReplacementEvent()
        object CloseEvent : ReplacementEvent()

        object DismissEvent : ReplacementEvent()
        object RetryEvent : ReplacementEvent()
        object ReloadEvent : ReplacementEvent()
    }
}
