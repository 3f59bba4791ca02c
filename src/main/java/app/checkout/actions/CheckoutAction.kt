/*
 * Enum of checkout action kinds; CHECKOUT is its only constant.
 */
package app.checkout.actions

enum class CheckoutAction {
    CHECKOUT
}
