/*
 * Data for an info poster. title, subtitle and icon are non-null, while borderMode is nullable, so
 * the JSON may give it as null or leave it out entirely.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoPosterElementData(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "icon")
    val icon: ElementImage,
    @Json(name = "borderMode")
    val borderMode: String?
) : ElementData
