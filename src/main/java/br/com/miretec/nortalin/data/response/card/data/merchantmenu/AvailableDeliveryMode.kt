/*
 * Six non-null fields that are read from and written to JSON by the Moshi adapter generated for
 * the annotation.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableDeliveryMode(
    val id: String,
    val type: String,
    val content: String,
    val description: String,
    val isEnabled: Boolean,
    val contentDescription: String
)
