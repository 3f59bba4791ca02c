package app.groceries.search

import app.analytics.trackers.ItemOrigin
import app.replacement2.ReplacementItemDetailUiModel

/**
 * Adds events that are specific to replacement selection on top of Event2.
 */
class SearchUiEvent : Event2() {
    sealed class Action : Event2.Action() {
        /**
         * The origin records where the selection came from, for tracking.
         */
        data class OnReplacementItemSelected(
            val item: ReplacementItemDetailUiModel,
            val origin: ItemOrigin
        ) : Action()
    }
}
