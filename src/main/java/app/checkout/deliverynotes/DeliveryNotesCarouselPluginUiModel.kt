/*
 * Carousel plugin state: title, options, visibility and enablement flags, and a delivery-notes
 * payment rule.
 */
package app.checkout.deliverynotes

import app.cart.DeliveryNotesConfigurationModel

data class DeliveryNotesCarouselPluginUiModel(
    val title: String,
    val options: List<DeliveryNotesCarouselOption>,
    val isPluginVisible: Boolean,
    val isOptionsEnabled: Boolean,
    val paymentRule: DeliveryNotesConfigurationModel.DeliveryNotesPaymentRule
)
