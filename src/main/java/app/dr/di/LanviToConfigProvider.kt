/*
 * Declares a suspending call that supplies a checkout configuration.
 */
package app.dr.di

import app.cart.CheckoutConfiguration

interface LanviToConfigProvider {
    suspend operator fun invoke(): CheckoutConfiguration
}
