/*
 * Lists the checkout kinds, each paired with its jsonName string.
 */
package app.cart

enum class CheckoutType(val jsonName: String) {
    STANDARD("ifood_checkout"),
    GROCERIES("groceries_checkout"),
    QUICK_COMMERCE("quick_commerce_checkout")
}
