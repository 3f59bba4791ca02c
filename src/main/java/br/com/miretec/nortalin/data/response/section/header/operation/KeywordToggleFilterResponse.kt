/*
 * Holds one keyword toggle filter where text, param and value are required; type is fixed by
 * FilterType.KeywordToggle, not passed in.
 */
package br.com.miretec.nortalin.data.response.section.header.operation

import com.squareup.moshi.JsonClass
import app.filter.type.FilterType

@JsonClass(generateAdapter = true)
data class KeywordToggleFilterResponse(
        val text: String,
        val param: String,
        val value: String,
        val isSelected: Boolean?,
        val imageUrl: String?
): OperationResponse() {
    override val type: String = FilterType.KeywordToggle.type
}
