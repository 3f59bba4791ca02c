package altevio

/**
 * Opens the checkout screen on its own back stack ("CHECKOUT_STACK").
 */
interface CheckoutStackNavigator {
    fun openCheckoutStack()
}
