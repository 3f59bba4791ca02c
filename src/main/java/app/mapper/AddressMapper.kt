/*
 * Declares a mapper from an optional entity to an optional MerchantAddress.
 */
package app.mapper

import app.merchant.cart.MerchantAddress

interface AddressMapper<Entity> {
    fun mapFrom(from: Entity?): MerchantAddress?
}
