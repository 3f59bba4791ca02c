/*
 * Describes one variant option by id, image, name and two flags, all of them nullable.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantOptionResponse(
    val id: String?,
    val itemImage: String?,
    val itemName: String?,
    val isAvailable: Boolean?,
    val isSelected: Boolean?
)
