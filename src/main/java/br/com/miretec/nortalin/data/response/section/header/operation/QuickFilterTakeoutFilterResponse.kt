/*
 * Holds the takeout quick filter's optional selected flag and reports the QuickFilterTakeout
 * filter type as its type.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class QuickFilterTakeoutFilterResponse(
    val isSelected: Boolean?,
) : OperationResponse() {
    override val type: String = FilterType.QuickFilterTakeout.type
}
