/*
 * Implements OrderItemTracker by sending item-editing events to the FASTER provider only.
 * trackItemEvent is the one method with logic: it picks ids from the ItemModel by subtype in
 * extractItemIds, serializes them through the injected JsonConverter and sends them with the
 * item's own id. The rest send only the order UUID and patch id, which are null when patchSummary
 * is null.
 */
package app.mellara.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.cart.model.ItemModel
import app.cart.model.PatchSummaryModel
import app.editing.ClickEditingDetailsRemoveItem
import app.editing.ClickEditingRemoveItemDialog
import app.editing.ClickEditingRemoveItemDialogCancel
import app.editing.ClickEditingSelectItem
import app.editing.ViewEditingDetails
import app.editing.ViewEditingRemoveItemDialog
import app.json.converter.JsonConverter

class OrderItemEventTracker(
    private val analytics: AnalyticsTracker,
    private val moshiConverter: JsonConverter,
) : OrderItemTracker {
    /**
     * itemModel is non-null here, unlike the summary, so its id is read directly.
     */
    override fun trackItemEvent(
        patchSummary: PatchSummaryModel?,
        itemModel: ItemModel,
    ) {
        val modifiedItems = extractItemIds(itemModel)
        val itemIds = serializeIds(modifiedItems)

        analytics.sendEvent(
            ViewEditingDetails(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
                itemIds,
                itemModel.id,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * A replace item contributes the ids of all its options, a patch item contributes its own id,
     * and any other subtype contributes nothing. For example, a replace item with options "a" and
     * "b" yields the list of "a" and "b", while the item's own id still goes to the event
     * separately.
     */
    private fun extractItemIds(item: ItemModel): List<String> =
        when (item) {
            is ItemModel.ReplaceItemModel -> item.options.map { it.id }
            is ItemModel.PatchItemModel -> listOf(item.id)
            else -> emptyList()
        }

    override fun trackItemOpenEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ViewEditingRemoveItemDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackItemCloseEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingRemoveItemDialogCancel(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackItemSelectEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingSelectItem(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackItemRemoveEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingRemoveItemDialog(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackItemUpdateEvent(patchSummary: PatchSummaryModel?) {
        analytics.sendEvent(
            ClickEditingDetailsRemoveItem(
                patchSummary?.orderUuid,
                patchSummary?.patchId,
            ),
            listOf(ProviderType.FASTER),
        )
    }

    /**
     * Unlike the helpers in the other trackers this one takes a non-null list, since
     * extractItemIds never returns null.
     */
    private fun serializeIds(ids: List<String>): String =
        moshiConverter
            .toJsonArray(ids, String::class.java)
}
