/*
 * Holds the card payload read from JSON: a required title and icon, an optional description, and a
 * clickable flag that is true unless set otherwise.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbInfoBannerCardElementData(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "clickable")
    val clickable: Boolean = true,
    @field:Json(name = "icon")
    val icon: ElementImage
) : ElementData
