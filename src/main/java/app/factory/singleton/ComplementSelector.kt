package app.factory.singleton

import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.order.delivery.commons.domain.model.OrderItem

/**
 * Options missing from the map were not selected or were dropped by the filter.
 */
interface ComplementSelector {
    /**
     * Finds which complement options were selected in the order item, keyed by
     * option code, with the quantity selected for each of them.
     */
    fun selectedComplementOptions(
        orderItem: OrderItem,
        menuItem: MenuItemModel
    ): Map<String, Int>
}
