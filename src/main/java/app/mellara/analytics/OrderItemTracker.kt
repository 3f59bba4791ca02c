/*
 * Declares the item-tracking contract implemented by OrderItemEventTracker; trackItemEvent
 * requires a non-null ItemModel, while every method accepts a null PatchSummaryModel.
 */
package app.mellara.analytics

import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel

interface OrderItemTracker {
    fun trackItemEvent(
        patchSummary: PatchSummaryModel?,
        itemModel: ItemModel,
    )

    fun trackItemOpenEvent(patchSummary: PatchSummaryModel?)

    fun trackItemCloseEvent(patchSummary: PatchSummaryModel?)

    fun trackItemSelectEvent(patchSummary: PatchSummaryModel?)

    fun trackItemRemoveEvent(patchSummary: PatchSummaryModel?)

    fun trackItemUpdateEvent(patchSummary: PatchSummaryModel?)
}
