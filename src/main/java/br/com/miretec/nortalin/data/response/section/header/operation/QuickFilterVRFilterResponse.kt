/*
 * Holds the meal-ticket quick filter: its FilterOptionResponse options and an optional list of
 * selected strings, and reports the MealTicketFilter type.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterVRFilterResponse(
    val options: List<FilterOptionResponse>,
    val selected: List<String>?
) : OperationResponse() {
    override val type: String = FilterType.MealTicketFilter.type
}
