/*
 * Supplies the groceries checkout configuration by delegating to the checkout repository.
 */
package app.dr.di

import app.cart.CheckoutConfiguration
import app.cart.CheckoutType
import app.checkout4.CheckoutRepository

internal class GroceriesConfigProviderImpl(
    private val configurationRepository: CheckoutRepository
) : GroceriesConfigProvider {

    /**
     * This class caches nothing, so every call goes to the repository.
     */
    override suspend fun invoke(): CheckoutConfiguration =
        configurationRepository.loadCheckout(CheckoutType.GROCERIES)
}
