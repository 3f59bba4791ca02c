/*
 * Enumerates access points, each pairing a constant with a fixed string label; the labels mix
 * spaced titles and camelCase keys.
 */
package app.cart.tracking

enum class AccessPoint2(val label: String) {
    DISH_SCREEN("Dish Screen"),
    RESTAURANT_SCREEN("Restaurant Screen"),
    MENU("merchantMenu"),
    AISLE("aisle"),
    MERCHANT_SEARCH("fenviRix"),
    SEARCH("search"),
    SEARCH_SCREEN("searchScreen"),
    SEARCH_RESULTS("searchResults"),
    CROSS_SELLING_ORDER("bridanixOrder"),
    CROSS_SELLING_ITEM("bridanixItem"),
    CHECKOUT_CROSS_SELLING_ITEM("checkout_bridanixItem"),
    /**
     * Default accessPoint of ItemActionHandler.invoke.
     */
    GROCERIES_PAGE("groceriesPage")
}
