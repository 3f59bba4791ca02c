/*
 * Holds the optional appliedCount of a filter operation; its type is set by the class and is never
 * read from JSON.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class ComplexLegacyFilterOperationResponse(
    val appliedCount: Int?
) : OperationResponse() {
    override val type: String = FilterType.ComplexLegacyFilter.type
}
