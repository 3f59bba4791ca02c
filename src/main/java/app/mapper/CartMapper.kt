/*
 * Declares a mapper from an entity of type Entity to a StoreModel.
 */
package app.mapper

import app.merchant.cart.StoreModel

interface CartMapper<Entity> {
    fun mapFrom(from: Entity): StoreModel
}
