/*
 * Contract for a summary and a mode-aware description of a delivery method, implemented from the
 * method's title by DeliveryMethodTextFormatterImpl.
 */
package app.delivery.content

import checkout.model.DeliveryMethodModel
import app.delivery.DeliveryMode

interface DeliveryMethodTextFormatter {
    fun formatSummary(deliveryMethod: DeliveryMethodModel): String
    fun formatDescription(deliveryMethod: DeliveryMethodModel, deliveryMethodMode: DeliveryMode): String
}
