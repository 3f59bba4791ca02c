/*
 * Declares a mapper from an entity to a DeliveryMethodModel.
 */
package app.mapper

import app.delivery3.DeliveryMethodModel

interface ModelMapper<Entity> {
    fun mapFrom(from: Entity): DeliveryMethodModel
}
