/*
 * Holds the super-restaurant quick filter's on/off state, which may be null, tagged with the
 * QuickFilterSuperRestaurant filter type.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterSuperRestaurantFilterResponse(
    val isSelected: Boolean?
) : OperationResponse() {
    override val type: String = FilterType.QuickFilterSuperRestaurant.type
}
