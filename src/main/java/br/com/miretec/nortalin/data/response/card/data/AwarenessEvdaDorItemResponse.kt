/*
 * Item data with required id, action, contentImageUrl and logoImageUrl. Under Moshi's generated
 * adapter, title, description, contentDescription and isAvailable may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwarenessEvdaDorItemResponse(
    val id: String,
    val action: String,
    val contentImageUrl: String,
    val logoImageUrl: String,
    val title: String?,
    val description: String?,
    val contentDescription: String?,
    val isAvailable: Boolean?
)
