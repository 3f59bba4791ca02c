/*
 * Contract for converting a checkout delivery method into the delivery module's model of the same
 * name.
 */
package app.groceries.mapper

import checkout.model.DeliveryMethodModel

interface DeliveryOptionsConverter {
    fun map(from: DeliveryMethodModel): delivery.DeliveryMethodModel
}
