/*
 * Turns the bag's order items and the bag diff into flat lists of OrderListItem rows for display.
 * Each bag item is paired with the diff item that has the same unique id. Paired items form a
 * section headed by a footer and an empty row. Unpaired items form a following section headed by a
 * divider. Diff items flagged as removed go into a separate list that starts with an empty row.
 */
package app.order.editing

import app.bag.summary.OrderItemUIModel
import app.bag.summary.OrderItemUIModelMapper
import app.bag.summary.OrderListItem
import deliveryres.LayoutRes
import br.com.miretec.order.delivery.commons.domain.model.OrderItem

object OrderItemsMapper {
    fun buildOrderItemsList(
        bagItems: List<OrderItem>,
        diffItems: List<OrderItem>
    ): List<OrderListItem> {
        val pairedItems = pairItemsWithDiff(bagItems, diffItems)
        // A null originalItem marks the item as new and a non-null one as patched, and both lists
        // keep the bag order.
        val newItems = pairedItems.filter { it.originalItem == null }
        val patchedItems = pairedItems.filter { it.originalItem != null }
        return buildItemsList(newItems, patchedItems)
    }

    fun buildRemovedItemsList(
        diffItems: List<OrderItem>,
    ): List<OrderListItem> {
        val orderItems = diffItems.filter { it.isRemovedFromOrder }
            .map { OrderItemUIModelMapper.toUIModel(it, LayoutRes.removedItem) }.toList()
        // Removed rows get no label, only a leading empty row, so with no removed items the result
        // is just that empty row.
        return buildSection(null, OrderListItem.EmptyListItem, orderItems)
    }

    private fun buildItemsList(
        orderItems: List<OrderItemUIModel>,
        patchedItems: List<OrderItemUIModel>
    ): List<OrderListItem> {
        val sections: MutableList<OrderListItem> = mutableListOf()
        // A group with no items adds nothing, so an empty bag gives an empty list rather than bare
        // headers.
        if (patchedItems.isNotEmpty()) {
            sections.addAll(
                buildSection(
                    OrderListItem.FooterListItem,
                    OrderListItem.EmptyListItem,
                    patchedItems
                )
            )
        }
        if (orderItems.isNotEmpty()) {
            sections.addAll(
                buildSection(OrderListItem.DividerListItem, null, orderItems)
            )
        }
        return sections
    }

    private fun buildSection(
        orderItemsLabel: OrderListItem?,
        orderRefund: OrderListItem?,
        orderItems: List<OrderItemUIModel>
    ): List<OrderListItem> = mutableListOf<OrderListItem>().apply {
        orderItemsLabel?.let { add(it) }
        orderRefund?.let { add(it) }
        val items = orderItems.map { OrderListItem.OrderItem(it) }
        addAll(items)
    }

    // Links each bag item to the diff item with the same unique id, if there is one.
    private fun pairItemsWithDiff(
        bagItems: List<OrderItem>,
        diffItems: List<OrderItem>
    ): List<OrderItemUIModel> {
        return bagItems.map { item ->
            val originalItem = diffItems.firstOrNull {
                // The match is exact and case-sensitive, and only the first diff item with that id
                // is used, so later duplicates in the diff are ignored.
                item.uniqueId.equals(it.uniqueId, ignoreCase = false)
            }
            OrderItemUIModelMapper.toUIModel(item, LayoutRes.historyItem, originalItem)
        }
    }
}
