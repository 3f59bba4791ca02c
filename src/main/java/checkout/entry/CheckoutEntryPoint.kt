/*
 * Names the two places checkout can start from, each with a readable label.
 */
package checkout.entry

enum class CheckoutEntryPoint(val label: String) {
    DISH_SCREEN("Dish Screen"),
    DIALOG_CHECKOUT("Dialog Checkout")
}
