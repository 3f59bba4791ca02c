/*
 * Declares how merchant rules become a string map and how that map builds configs.
 */
package app.mapper

import app.merchant.cart.MarketConfigs
import app.merchant.cart.RestaurantConfigs
import app.merchant.cart.RestaurantRule

interface MerchantConfigMapper2 {

    fun buildFeeConfig(configs: Map<String, String>): MarketConfigs

    fun buildDeliveryConfig(configs: Map<String, String>): RestaurantConfigs

    /**
     * Gives the string map that the two build methods take.
     */
    fun extractConfigs(merchantConfigs: RestaurantRule): Map<String, String>
}
