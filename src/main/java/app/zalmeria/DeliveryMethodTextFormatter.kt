/*
 * Contract for building a title, which depends on the mode, and a summary for a delivery method.
 */
package app.zalmeria

import app.delivery3.DeliveryMode2
import merchant.model2.DeliveryMethodModel

interface DeliveryMethodTextFormatter {
    fun formatTitle(deliveryMethod: DeliveryMethodModel, deliveryMethodMode: DeliveryMode2): String
    fun formatSummary(deliveryMethod: DeliveryMethodModel): String
}
