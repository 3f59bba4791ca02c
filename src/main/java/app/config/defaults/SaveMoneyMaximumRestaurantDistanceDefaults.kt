/*
 * Defines the fallback entry for the save_money_maximum_restaurant_distance key, with a constant
 * condition id, FALLBACK condition name, update timestamp and a default value built by its
 * no-argument constructor. toConfig simply calls TypedConfig's version.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.SaveMoneyMaximumRestaurantDistanceValue

internal class SaveMoneyMaximumRestaurantDistanceDefaults : TypedConfig<SaveMoneyMaximumRestaurantDistanceValue> {
    override val key: String = "save_money_maximum_restaurant_distance"
    override val defaultConditionId: String = "447fe5df-06b5-44dd-925c-11306213272b"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-08-06T20:39:59.802Z"
    override val defaultValue: SaveMoneyMaximumRestaurantDistanceValue = SaveMoneyMaximumRestaurantDistanceValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}
