/*
 * Holds a weight from the API as an integer value and a unit name. toWeight converts it to the
 * domain Weight by matching the unit exactly, case included, against the WeightVolumeUnit constant
 * names.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Weight
import br.com.miretec.order.delivery.commons.domain.model.WeightVolumeUnit
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightResponse(
        val value: Int,
        val unit: String
) {
    // Unrecognised unit names fall back to UNKNOWN
    fun toWeight() = Weight(
            value = value,
            unit = WeightVolumeUnit.values().find { it.name == unit } ?: WeightVolumeUnit.UNKNOWN
    )
}
