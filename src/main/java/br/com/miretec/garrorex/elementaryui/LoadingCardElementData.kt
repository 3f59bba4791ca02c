/*
 * Carries a loading card's payload: a title, a description, an icon, an error message and an
 * optional button label. Each JSON key matches its property name.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadingCardElementData(
    @field:Json(name = "title") val title: String,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "icon") val icon: ElementImage,
    @field:Json(name = "errorMessage") val errorMessage: String,
    @field:Json(name = "button") val button: String?
) : ElementData
