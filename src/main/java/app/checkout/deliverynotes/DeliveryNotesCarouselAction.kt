/*
 * Actions for the delivery-notes carousel: selecting an option by its id, or loading a
 * configuration that may be null.
 */
package app.checkout.deliverynotes

import app.cart.CheckoutPluginConfig

sealed class DeliveryNotesCarouselAction {
    data class SelectOption(val optionId: String) : DeliveryNotesCarouselAction()

    data class LoadConfiguration(val pluginConfig: CheckoutPluginConfig?) :
        DeliveryNotesCarouselAction()

}
