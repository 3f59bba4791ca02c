/*
 * Holds a profile prompt read from JSON: identifying strings, display text, an optional image and
 * up to two buttons, with every field nullable.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexProfilePromptResponse(
    val type: String?,
    val id: String?,
    val subscriptionType: String?,
    val timeToLive: String?,
    val title: String?,
    val subtitle: String?,
    val image: GarroRexProfilePromptImageResponse?,
    val primaryButton: GarroRexProfilePromptButtonResponse?,
    val secondaryButton: GarroRexProfilePromptButtonResponse?
)
