/*
 * Works out which complement options an order item selected, keyed by option code, with the
 * quantity chosen per unit of the item. selectedComplementOptions returns an empty map when the
 * item quantity is zero or when no sub item id matches an option code of the menu item. Otherwise
 * it keeps only the matching sub items, sums and divides their quantities with
 * complementQuantities, then passes the totals to filterExceededOptions. That last step discards
 * the options of any complement whose total is over its maximum.
 */
package app.factory.singleton

import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.order.delivery.commons.domain.model.OrderComplement
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import util.numeric.toIntOrZero

internal class ComplementSelectionFilter : ComplementSelector {
    /**
     * Keeps only the sub items whose id matches a complement option code of the menu item.
     */
    private fun OrderItem.withMatchingSubItems(menuItem: MenuItemModel): OrderItem {
        val codes = menuItem.menuItemComplements
            .flatMap(MenuItemComplementHolderEntity::menuItemComplementOptions)
            .map(MenuItemComplementOptionEntity::code)
        // The filter keeps repeated sub items with the same id; complementQuantities merges them
        // afterwards.
        return copy(subItems = subItems.filter { it.id in codes })
    }

    /**
     * Sums the quantity of the sub items sharing each id and divides it by the item quantity.
     */
    private fun OrderItem.complementQuantities(): Map<String, Int> =
        subItems
            .fold<OrderComplement, MutableMap<String, Int>>(mutableMapOf()) { acc, value ->
                if (acc.containsKey(value.id)) acc[value.id] = (acc[value.id] ?: 0) + value.quantity
                else acc[value.id] = value.quantity
                acc
            }.apply {
                // Integer division gives the per-unit quantity and truncates, so with item
                // quantity 2 a total of 6 becomes 3 and a total of 5 becomes 2; a zero or negative
                // quantity leaves the totals undivided.
                if (quantity > 0) {
                    forEach { (k, v) -> put(k, v / quantity) }
                }
            }

    /**
     * Drops the selected options of every complement whose total selected quantity
     * exceeds the complement's maximum.
     */
    private fun filterExceededOptions(
        menuItem: MenuItemModel,
        selectedComplementOptions: Map<String, Int>
    ): MutableMap<String, Int> {
        // Removals work on this copy, so the map passed in is not changed.
        val filteredItem = selectedComplementOptions.toMutableMap()
        menuItem.menuItemComplements
            .forEach { complement ->
                val codes = mutableListOf<String>()
                complement.menuItemComplementOptions
                    .fold(0) { acc, option ->
                        val quantity = filteredItem[option.code].toIntOrZero()
                        // Only options with a positive quantity are collected, so a removal never
                        // touches options that were not chosen.
                        if (quantity > 0) codes.add(option.code)
                        acc + quantity
                    }.also {
                        // With max 2 and options A=1 and B=2 the total is 3, so both A and B are
                        // dropped; a total equal to max keeps them all.
                        if (it > complement.menuItemComplementEntity.max) {
                            codes.forEach(filteredItem::remove)
                        }
                    }
            }
        return filteredItem
    }

    override fun selectedComplementOptions(
        orderItem: OrderItem,
        menuItem: MenuItemModel
    ): Map<String, Int> = if (orderItem.quantity == 0) emptyMap()
    else with(orderItem.withMatchingSubItems(menuItem)) {
        // A menu item with none of the order's codes ends here, before any quantities are summed.
        if (subItems.isEmpty()) emptyMap()
        else filterExceededOptions(menuItem, complementQuantities())
    }
}
