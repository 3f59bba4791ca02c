package dishdomain

import app.restaurant.menu2.NavigationOrigin
import app.restaurant.menu2.isRestaurantOrigin

/**
 * True when the dish was opened from inside a merchant menu: a failed item load then keeps the dish
 * screen (with its retry) instead of closing it and opening the merchant menu again on top.
 */
fun NavigationOrigin.ignoresItemFetchFailure(): Boolean =
    isRestaurantOrigin() || this == NavigationOrigin.MERCHANT_MENU
