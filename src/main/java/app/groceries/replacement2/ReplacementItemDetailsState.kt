/*
 * Lists the states the replacement item details screen can be in, as a closed set so a `when` over
 * them can be exhaustive.
 */
package app.groceries.replacement2

import app.analytics.trackers.ItemOrigin
import alrenix.AlreNixDetail

sealed class ReplacementItemDetailsState {
    object Empty : ReplacementItemDetailsState()
    object Loading : ReplacementItemDetailsState()
    object Failed : ReplacementItemDetailsState()
    /**
     * Holds the loaded item's details, mostly the same values as
     * GroceriesReplacementItemDetailsArgs. The merchant uuid is held as merchantId, and the item
     * name is not kept.
     */
    class Loaded(val merchantId: String,
                 val itemId: String,
                 val replaceableItemId: String,
                 val replaceableItemPosition: Int,
                 val orderId: String,
                 val origin: ItemOrigin,
                 val itemSuggestionId: String,
                 val itemSuggestionPosition: Int?,
                 val searchKeywords: String,
                 val merchantType: String,
                 val shouldShowBridaNix: Boolean) : ReplacementItemDetailsState()

    /**
     * Wraps an AlreNixDetail model that is shown in place of the normal loaded content.
     */
    class AlreNix(val alreNixDetailUiModel: AlreNixDetail) : ReplacementItemDetailsState()
}
