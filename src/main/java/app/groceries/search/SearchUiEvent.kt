package app.groceries.search

import app.analytics.trackers.ItemOrigin
import app.replacement2.ReplacementItemDetail

/**
 * Adds events that are specific to replacement selection on top of GroceriesMenuSearchViewModel2.
 */
class SearchUiEvent : GroceriesMenuSearchViewModel2() {
    sealed class Action : GroceriesMenuSearchViewModel2.Action2() {
        /**
         * The origin records where the selection came from, for tracking.
         */
        data class OnReplacementItemSelected(
            val item: ReplacementItemDetail,
            val origin: ItemOrigin
        ) : Action()
    }
}
