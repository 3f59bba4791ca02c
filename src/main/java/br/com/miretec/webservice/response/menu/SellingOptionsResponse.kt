/*
 * Holds the incremental step, the minimum and the list of available units.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellingOptionsResponse(
    val incremental: Int,
    val minimum: Int,
    val availableUnits: List<String>
)
