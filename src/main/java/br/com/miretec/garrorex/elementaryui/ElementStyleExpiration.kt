/*
 * Describes expiration styling as an optional background color string and an optional icon image.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementStyleExpiration (
    val backgroundColor: String?,
    val icon: ElementImage?
)
