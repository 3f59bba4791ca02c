/*
 * Two checkout states, open and succeeded, each carrying only the cart id.
 */
package app.cart

sealed class CheckoutState2 {
    data class OpenCheckout(
        val cartId: String
    ) : CheckoutState2()

    data class Success(
        val cartId: String
    ) : CheckoutState2()
}
