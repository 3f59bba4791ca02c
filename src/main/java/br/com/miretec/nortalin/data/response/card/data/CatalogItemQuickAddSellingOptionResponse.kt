/*
 * Selling option data: an incremental value, a minimum and a list of available unit strings.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddSellingOptionResponse(
    val incremental: Int,
    val minimum: Int,
    val availableUnits: List<String>
)
