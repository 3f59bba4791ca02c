/*
 * Internal Moshi model of a section header's texts and its sticky flag.
 */
package br.com.miretec.nortalin.data.response.section.header.showcase

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SimpleSectionHeaderDataResponse(
    val contentDescription: String,
    val description: String,
    val isSticky: Boolean
)
