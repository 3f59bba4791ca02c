/*
 * Lists the actions the grocery replacement flow can be asked to perform, as a sealed class, so a
 * when over them can cover every case. Most carry the order id they apply to; the others carry the
 * replacement arguments, a saving flag, or the details and list positions of a chosen item or
 * suggestion.
 */
package app.groceries.replacement

import app.analytics.trackers.ItemOrigin
import app.replacement2.ReplacementItemDetail

sealed class ReplacementAction {
    class DismissAction(val orderId: String) : ReplacementAction()
    class RetryAction(val orderId: String) : ReplacementAction()
    class CancelAction(val orderId: String) : ReplacementAction()
    class ConfirmAction(val orderId: String) : ReplacementAction()

    class LoadItemsAction(val orderId: String) : ReplacementAction()
    class ReplaceItemsAction(val replacementArgs: GroceriesReplacementItemsArgs) : ReplacementAction()

    class SubmitAction(val orderId: String) : ReplacementAction()
    class SavingStateAction(val isSaving: Boolean) : ReplacementAction()

    /**
     * itemSelect is nullable, unlike replacementItemDetailUiModel, so there can be no currently
     * selected item.
     */
    class SuggestionSelectedAction(
        val replacementItemDetailUiModel: ReplacementItemDetail,
        val itemSelect: ReplacementItemDetail?,
        val orderId: String, val itemId: String, val itemSelected: Boolean,
        val itemListPosition: Int, val itemSuggestionPosition: Int
    ) : ReplacementAction()


    class SelectItemAction(
        val orderId: String, val itemId: String, val itemListPosition: Int
    ) : ReplacementAction()

    /**
     * itemSuggestionPosition is nullable; these fields match BridaNixEvent except for its
     * shouldShowBridaNix flag.
     */
    class SuggestionReplacedAction(
        val itemId: String, val replaceableItemId: String, val replaceableItemName: String, val replaceableItemPosition: Int,
        val origin: ItemOrigin, val itemSuggestionId: String, val itemSuggestionPosition: Int?
    ) : ReplacementAction()
}
