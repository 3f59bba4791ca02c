/*
 * Places an item can be reached from, each mapped to a fixed string. The strings mix spaced
 * title-case phrases and camelCase keys, so compare against value exactly as written.
 */
package app.restaurant.menu2

enum class ItemAccessPoint(val value: String) {
    DISH_SCREEN("Dish Screen"),
    RESTAURANT_SCREEN("Restaurant Screen"),
    MENU("merchantMenu"),
    AISLE("aisle"),
    GROCERIES_PAGE("groceriesPage"),
    MERCHANT_SEARCH("fenviRix"),
    SEARCH("search"),
    SEARCH_SCREEN("searchScreen"),
    SEARCH_RESULTS("searchResults"),
    CROSS_SELLING_ORDER("bridanixOrder"),
    CROSS_SELLING_ITEM("bridanixItem"),
    CHECKOUT_CROSS_SELLING_ITEM("checkout_bridanixItem")
}
