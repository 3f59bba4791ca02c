/*
 * Holds one classification entry parsed from JSON; label and image may be absent or null.
 */
package br.com.miretec.catalogitem.impl.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassificationConfigurationResponse(
    val id: String,
    val description: String,
    val label: String?,
    val contentDescription: String,
    val image: ImageResponse?
)
