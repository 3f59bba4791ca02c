/*
 * Contract for turning a merchant model into the cart's market store model.
 */
package app.groceries.mapper

import app.merchant.cart.StoreModel
import merchant.model.MerchantModel

interface RestaurantInfoConverter {
    fun map(from: MerchantModel): StoreModel.MarketModel
}
