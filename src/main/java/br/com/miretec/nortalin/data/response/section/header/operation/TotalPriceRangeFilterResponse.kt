/*
 * Price range bounds with optional selected ends, all BigDecimal; the type string is fixed from
 * FilterType.TotalPriceRangeFilter, not a constructor argument.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class TotalPriceRangeFilterResponse(
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
    val minSelected: BigDecimal?,
    val maxSelected: BigDecimal?
) : OperationResponse() {
    override val type = FilterType.TotalPriceRangeFilter.getType()
}
