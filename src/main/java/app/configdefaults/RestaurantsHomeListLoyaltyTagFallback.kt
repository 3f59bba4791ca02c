/*
 * Supplies the fallback for the restaurants_home_list_loyalty_tag_config key under a FALLBACK
 * condition, with a fixed id and update timestamp. Its default is a no-argument
 * RestaurantsHomeListLoyaltyTagConfigValue. toConfig only delegates to the inherited ValueConfig
 * implementation.
 */
package app.configdefaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.nortalin.configuration.alvivia.RestaurantsHomeListLoyaltyTagConfigValue

class RestaurantsHomeListLoyaltyTagFallback : ValueConfig<RestaurantsHomeListLoyaltyTagConfigValue> {
    override val key: String = "restaurants_home_list_loyalty_tag_config"

    override val defaultConditionId: String = "d8aa94e8-f9e3-465d-9839-a2b173d92ca8"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2020-11-18T15:12:18.253Z"

    override val defaultValue: RestaurantsHomeListLoyaltyTagConfigValue = RestaurantsHomeListLoyaltyTagConfigValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
