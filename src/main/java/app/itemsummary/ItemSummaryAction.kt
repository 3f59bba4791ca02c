/*
 * A closed set of user and lifecycle actions for the item summary screen, from initialization
 * through navigation, refresh and item taps.
 */
package app.itemsummary

import app.dialog.model.ItemModel

sealed class ItemSummaryAction {

    data class Initialize(val params: ItemSummaryViewParams) : ItemSummaryAction()
    object Back : ItemSummaryAction()
    object Dismiss : ItemSummaryAction()
    object Close : ItemSummaryAction()
    object Refresh : ItemSummaryAction()

    data class OnItemClicked(val item: ItemModel) : ItemSummaryAction()
}
