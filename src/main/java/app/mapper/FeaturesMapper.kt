/*
 * Contract turning an optional list of feature strings into merchant features.
 */
package app.mapper

import app.merchant.cart.MerchantFeatures

interface FeaturesMapper {
    fun mapFeatures(from: List<String>?): MerchantFeatures
}
