/*
 * Holds a text element's payload: two required strings, the text and its background color.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextElementData(
    val text: String,
    val backgroundColor: String
) : ElementData
