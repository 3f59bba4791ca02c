/*
 * Maps each navigation destination to its route string; a route may differ from its constant name,
 * as with CLUB_PROFILE.
 */
package app.navigation2

enum class Destination(val route: String) {
    HOME("home"),
    PAGE("page"),
    FAVORITES("favorites"),
    DEEP_LINK("deeplink"),
    WAITING("waiting"),
    ORDER_DETAILS("orderDetails"),
    WEB_MIDDLEWARE("welrafen"),
    RESTAURANT_MENU("restaurant"),
    SEARCH("search"),
    VOUCHER("voucher"),
    PROFILE("profile"),
    CHECKOUT("checkout"),
    CLUB_PROFILE("clubManagement"),
    NONE("none")
}
