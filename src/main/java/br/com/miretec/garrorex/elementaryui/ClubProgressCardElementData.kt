/*
 * Text fields and progress of a club progress card, each non-null, so
 * ClubProgressCardElementDataJsonAdapter rejects JSON where any of the five keys is missing or
 * null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubProgressCardElementData(
    @field:Json(name = "title") val title: String,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "expiration") val expiration: String,
    @field:Json(name = "acquired") val acquired: String,
    @field:Json(name = "progress") val progress: ElementProgress
) : ElementData
