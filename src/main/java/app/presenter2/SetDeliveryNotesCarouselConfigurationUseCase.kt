/*
 * Contract for storing a delivery-notes configuration in the checkout through the given update
 * handler.
 */
package app.presenter2

import app.cart.DeliveryNotesConfigurationModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetDeliveryNotesCarouselConfigurationUseCase {
    suspend fun setCarouselConfiguration(
        updateCheckoutHandler: UpdateCheckoutHandler,
        configuration: DeliveryNotesConfigurationModel
    )
}
