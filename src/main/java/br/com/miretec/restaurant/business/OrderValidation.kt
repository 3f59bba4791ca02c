/*
 * Pairs each concluded past order with the menu details of the items it contains, keeping at most
 * the last six such orders in input order.
 */
package br.com.miretec.restaurant.business

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.restaurant.data.OrderItemsDetails
import br.com.miretec.restaurant.data.PreviousOrder
import com.drabeza.faster.sdk.util.filterNotNullValues

object OrderValidation {

    internal fun filterPreviousOrders(
        menu: List<MenuCategoryModel>,
        previousOrders: List<OrderModel>
    ): List<PreviousOrder> {
        return previousOrders.mapNotNull {
            // Orders that are not concluded are dropped before takeLast runs, so with ten
            // concluded orders the result holds the fifth through the tenth.
            it.takeIf { it.isConcluded }?.let { order ->
                val menuItems = mutableListOf<MenuItemModel>()
                menu.forEach { category ->
                    menuItems.addAll(category.menuItems)
                }
                val ordersDetail = getOrderItemsDetails(order, menuItems)
                PreviousOrder(order, ordersDetail)
            }
        }
            .takeLast(6)
    }

    private fun getOrderItemsDetails(orderModel: OrderModel, menuItems: List<MenuItemModel>): OrderItemsDetails {
        // Keyed by item code, so a repeated code keeps its last entry. The first menu item with a
        // matching code supplies the details, and codes absent from the menu map to null before
        // filterNotNullValues.
        return orderModel.items.associate { item ->
            item.orderItemEntity.code to
                    menuItems.firstOrNull { menuItem -> menuItem.menuItemEntity.code == item.orderItemEntity.code }
                        ?.menuItemEntity?.details
        }.filterNotNullValues().let { filteredItems ->
            return OrderItemsDetails(filteredItems)
        }
    }
}
