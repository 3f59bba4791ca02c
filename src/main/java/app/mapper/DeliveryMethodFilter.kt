/*
 * Contract for narrowing a list of delivery method entities to a sublist.
 */
package app.mapper

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

interface DeliveryMethodFilter {
    fun filterDeliveryMethods(deliveryMethods: List<DeliveryMethodEntity>): List<DeliveryMethodEntity>
}
