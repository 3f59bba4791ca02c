/*
 * Declares a suspending call that supplies a checkout configuration.
 */
package app.dr.di

import app.cart.CheckoutConfiguration

interface GroceriesConfigProvider {
    suspend operator fun invoke(): CheckoutConfiguration
}
