/*
 * Names the add-to-cart events; the default variant uses the unprefixed name.
 */
package app.analytics.events11

enum class FirebaseAddToCartType(val eventName: String) {
    GROCERIES("fir_add_to_cart_mercado"),
    BEVERAGE("fir_add_to_cart_beverage"),
    DARKSTORE("fir_add_to_cart_darkstore"),
    DEFAULT_ADD_TO_CART("add_to_cart")
}
