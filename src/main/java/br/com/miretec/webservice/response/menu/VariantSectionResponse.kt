/*
 * Carries one variant section: its id, grid, title, order, type and option list, all nullable.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantSectionResponse(
    val id: String?,
    val gridId: String?,
    val title: String?,
    val order: Int?,
    val sectionType: String?,
    val options: List<VariantOptionResponse>?
)
