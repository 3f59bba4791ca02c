/*
 * Contract for a suspending lookup of the current checkout's cart.
 */
package app.providers3

import app.cart.Cart

interface GetCurrentCheckout {
    suspend operator fun invoke(): Cart
}
