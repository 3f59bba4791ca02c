/*
 * Holds a message card's text and background colour, both required strings, converted by
 * MessageCardElementDataJsonAdapter.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCardElementData(
    @Json(name = "text")
    val text: String,
    @Json(name = "backgroundColor")
    val backgroundColor: String
) : ElementData
