/*
 * Holds a tag's required color and text strings; each JSON name equals its property name.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementTag(
    @field:Json(name = "color")
    val color: String,
    @field:Json(name = "text")
    val text: String,
)
