/*
 * Contract for turning a checkout delivery method into a stored entity tied to the given merchant
 * id.
 */
package app.groceries.mapper

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import checkout.model.DeliveryMethodModel

interface DeliveryMethodConverter {
    fun map(from: DeliveryMethodModel, merchantId: String): DeliveryMethodEntity
}
