/*
 * Holds a distance filter, with required distanceFrom and distanceTo and an optional selected
 * value; type comes from the class.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class DistanceFilterResponse(
    val distanceFrom: Int,
    val distanceTo: Int,
    val selected: Int?
) : OperationResponse() {
    override val type: String = FilterType.DistanceFilter.type
}
