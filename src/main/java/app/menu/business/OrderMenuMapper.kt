/*
 * Builds previous-order data for a merchant menu by matching order bag items to menu items by
 * code. mapPreviousOrderItems yields up to five distinct dishes from concluded orders, each tagged
 * with an order id. buildPreviousOrderSummaries pairs each of the last six concluded orders with
 * its items' menu details.
 */
package app.menu.business

import app.logging2.filterNotNullValues
import app.merchant.cart.OrderItemsDetails
import app.merchant.cart.PreviousDish
import app.merchant.cart.PreviousOrder
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.delivery.commons.domain.model.isConcluded

object OrderMenuMapper {

    private fun findCategoryItem(
        menuCategories: List<MenuCategoryModel>,
        previousOrder: OrderItem,
        referenceOrderId: String?
    ): PreviousDish? {
        // Categories are searched in list order, and the return inside the inline forEach exits
        // the whole method, so the first category holding a matching code wins.
        menuCategories.forEach { categoryModel ->
            val menuItemModel =
                categoryModel.menuItems.firstOrNull { it.menuItemEntity.code == previousOrder.id }
            if (menuItemModel != null) {
                return PreviousDish(menuItemModel, categoryModel, referenceOrderId)
            }
        }
        return null
    }

    private fun buildItemDetails(
        order: OrderDetail,
        menuItems: List<MenuItemModel>
    ): OrderItemsDetails {
        // associate keeps the last value for a repeated item id; filterNotNullValues then drops
        // items with no matching menu item or with null details.
        val map = order.bag.items.associate { item ->
            val itemDetails = menuItems.firstOrNull { it.menuItemEntity.code == item.id }?.menuItemEntity?.details
            item.id to itemDetails
        }
        return OrderItemsDetails(map = map.filterNotNullValues())
    }

    fun mapPreviousOrderItems(
        menuCategories: List<MenuCategoryModel>,
        previousOrders: List<OrderDetail>
    ): List<PreviousDish> {
        val orderIdReference = mutableMapOf<String, String>()
        // Orders are sorted oldest first, and list operations run eagerly, so orderIdReference is
        // filled for every item before any lookup. It ends up holding the newest order id per
        // item, while distinctBy keeps the oldest occurrence: item A in orders 1 then 2 maps to
        // order 2. Unmatched items are dropped before take(5).
        val dishes = previousOrders.filter { it.isConcluded() }
            .sortedWith { o1, o2 -> compareValues(o1.createdDate, o2.createdDate) }
            .flatMap { order ->
                order.bag.items.forEach { orderIdReference[it.id] = order.id }
                order.bag.items
            }
            .distinctBy { it.id }
            .map { findCategoryItem(menuCategories, it, orderIdReference[it.id]) }
            .filterNotNull()
            .take(5)

        return dishes
    }

    fun buildPreviousOrderSummaries(
        menu: List<MenuCategoryModel>,
        previousOrders: List<OrderDetail>
    ): List<PreviousOrder> {
        // Input order is kept, so takeLast(6) returns the last six concluded orders as given, not
        // by date.
        return previousOrders
            .filter { it.isConcluded() }
            .map { orderDetail ->

                val items = menu.flatMap { it.menuItems }

                PreviousOrder(
                    orderDetail,
                    buildItemDetails(orderDetail, items)
                )
            }
            .takeLast(6)
    }
}
