/*
 * Treats exactly four origins as restaurant origins: restaurant menu, restaurant search screen,
 * featured dishes and reorder. MERCHANT_MENU and every other value return false.
 */
package app.restaurant.menu2

fun NavigationOrigin.isRestaurantOrigin(): Boolean {
    return listOf(
        NavigationOrigin.RESTAURANT_MENU,
        NavigationOrigin.SEARCH_RESTAURANT_SCREEN,
        NavigationOrigin.MENU_FEATURED_DISHES,
        NavigationOrigin.REORDER_DISH
    ).contains(this)
}
