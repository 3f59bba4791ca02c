/*
 * Declares a mapper from a stored value to a MenuDeliveryMethodModel.
 */
package app.mapper

import app.merchant.cart.MenuDeliveryMethodModel

interface OrderMapper<Db> {
    fun mapFrom(from: Db): MenuDeliveryMethodModel
}
