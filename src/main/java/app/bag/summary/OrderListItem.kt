/*
 * Defines the rows of an order list, each with an itemType layout id. Only OrderItem carries a
 * model, taking its itemType from that model's itemViewType, while the divider, footer and empty
 * rows use fixed layouts.
 */
package app.bag.summary

import deliveryres.LayoutRes

sealed class OrderListItem(
    val itemType: Int,
    val item: OrderItemUIModel? = null
) {

    object DividerListItem : OrderListItem(
        itemType = LayoutRes.dividerLayout
    )

    data class OrderItem(
        val orderItem: OrderItemUIModel
    ) : OrderListItem(
        itemType = orderItem.itemViewType,
        item = orderItem
    )

    object FooterListItem : OrderListItem(
        itemType = LayoutRes.footerLayout
    )

    object EmptyListItem : OrderListItem(
        itemType = LayoutRes.emptyLayout
    )
}
