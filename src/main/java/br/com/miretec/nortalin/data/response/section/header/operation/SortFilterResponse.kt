/*
 * Sort option list plus an optional current choice; type is fixed from FilterType.SortFilter
 * rather than passed in.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass

import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class SortFilterResponse(
    val sortOptions: List<String>,
    val selected: String?
) : OperationResponse() {
    override val type = FilterType.SortFilter.getType()
}
