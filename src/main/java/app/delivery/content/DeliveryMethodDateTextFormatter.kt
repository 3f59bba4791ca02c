/*
 * Contract for a summary and a mode-aware description of a delivery method, implemented by the
 * date-based DateAwareDeliveryMethodTextFormatter.
 */
package app.delivery.content

import checkout.model.DeliveryMethodModel
import app.delivery.DeliveryMode

interface DeliveryMethodDateTextFormatter {
    fun formatSummary(deliveryMethod: DeliveryMethodModel): String
    fun formatDescription(deliveryMethod: DeliveryMethodModel, deliveryMethodMode: DeliveryMode): String
}
