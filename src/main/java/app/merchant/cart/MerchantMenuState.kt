/*
 * Holds a merchant's menu screen data; the constructor used, not a parameter, decides isLoaded.
 */
package app.merchant.cart

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.RestaurantModel

/**
 * Private so isLoaded can only be set through the secondary constructors below.
 */
class MerchantMenuState private constructor(
    val restaurantModel: RestaurantModel,
    val menu: List<MenuCategoryModel>,
    val previousOrders: List<PreviousOrder>,
    val previousDishes: List<PreviousDish>,
    val selectedDeliveryMethod: DeliveryResult?,
    val paymentMethodsDescription: String?,
    val natureFriendly: SelectionRule?,
    val isMerchantFallback: Boolean,
    val isLoaded: Boolean
) {
    /**
     * Placeholder before data arrives: empty menu, orders and dishes, no optional values, not
     * fallback and not loaded.
     */
    constructor(
        restaurantModel: RestaurantModel
    ) : this(restaurantModel, emptyList(), emptyList(), emptyList(), null, null, null, false, false)

    /**
     * An empty menu list still yields isLoaded true, so loaded means data arrived, not that items
     * exist.
     */
    constructor(
        restaurantModel: RestaurantModel,
        menu: List<MenuCategoryModel>,
        previousOrders: List<PreviousOrder> = emptyList(),
        previousDishes: List<PreviousDish> = emptyList(),
        selectedDeliveryMethod: DeliveryResult? = null,
        paymentMethodsDescription: String? = null,
        natureFriendly: SelectionRule? = null,
        isMerchantFallback: Boolean = false
    ) : this(restaurantModel, menu, previousOrders, previousDishes, selectedDeliveryMethod, paymentMethodsDescription, natureFriendly, isMerchantFallback, true)
}
