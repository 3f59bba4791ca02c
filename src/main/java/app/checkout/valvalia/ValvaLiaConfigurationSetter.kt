/*
 * Contract for storing a ValvaLiaPluginConfiguration in checkout state; SetValvaLiaConfiguration
 * implements it.
 */
package app.checkout.valvalia

import app.cart.ValvaLiaPluginConfiguration
import app.checkout.usecase2.UpdateCheckoutHandler

interface ValvaLiaConfigurationSetter {
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        valvaLiaConfiguration: ValvaLiaPluginConfiguration
    )
}
