/*
 * Holds the error card's texts and images: title, description, icon and errorMessage are required,
 * while errorIcon and button may be null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorCardElementData(
    @field:Json(name = "title") val title: String,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "icon") val icon: ElementImage,
    @field:Json(name = "errorIcon") val errorIcon: ElementImage?,
    @field:Json(name = "errorMessage") val errorMessage: String,
    @field:Json(name = "button") val button: String?
) : ElementData
