/*
 * Data for an active card element. Title, description, expiration, icon and progress are required,
 * while button and style may be null, and each one maps to the JSON name in its annotation.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActiveCardElementData(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "description")
    val description: String,
    @field:Json(name = "expiration")
    val expiration: String,
    @field:Json(name = "button")
    val button: String?,
    @field:Json(name = "icon")
    val icon: ElementImage,
    @field:Json(name = "progress")
    val progress: ElementProgress,
    @field:Json(name = "style")
    val style: ElementStyle?
) : ElementData
