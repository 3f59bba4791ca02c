/*
 * Holds one marketplace shift as optional day, duration and start values, implementing
 * ShiftResponse2 with null defaults.
 */
package br.com.miretec.restaurant.data

import app.merchantmenu3.ShiftResponse2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftMarketplaceResponse(
    override val dayOfWeek: String? = null,
    override val duration: Int? = null,
    override val start: String? = null
) : ShiftResponse2
