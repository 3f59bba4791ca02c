/*
 * Converts a weight response into a cart weight, and returns null only when the response itself is
 * null.
 */
package app.module

import app.cart.model.ItemWeight
import app.cart.model.WeightUnit
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.ItemWeightResponse

class ItemWeightMapper : Mapper<ItemWeightResponse?, ItemWeight?> {

    /**
     * A missing value becomes 0. A unit string that matches no WeightUnit name exactly, with case
     * counting, falls back to UNIT.
     */
    override fun mapFrom(from: ItemWeightResponse?): ItemWeight? =
        from?.run {
            ItemWeight(
                value = value ?: 0,
                unit = WeightUnit.values().firstOrNull { it.name == unit } ?: WeightUnit.UNIT
            )
        }
}
