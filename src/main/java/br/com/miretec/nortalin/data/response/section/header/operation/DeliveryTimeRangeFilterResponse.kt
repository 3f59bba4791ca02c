/*
 * Holds a delivery time range filter, with required minValue and maxValue bounds and an optional
 * selected value; type is fixed by the class.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class DeliveryTimeRangeFilterResponse(
    val minValue: Int,
    val maxValue: Int,
    val selected: Int?
) : OperationResponse() {
    override val type: String = FilterType.DeliveryTimeRangeFilter.type
}
