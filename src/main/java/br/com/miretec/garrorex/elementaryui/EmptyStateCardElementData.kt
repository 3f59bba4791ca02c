/*
 * Carries an empty-state card's optional title, required subtitle and required icon; the Json
 * annotations pin each JSON key to the property's own name.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateCardElementData(
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "subtitle")
    val subtitle: String,
    @field:Json(name = "icon")
    val icon: ElementImage
) : ElementData
