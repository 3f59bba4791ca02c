/*
 * Button data: a title string paired with a required ElementAction.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementActionButton(
    @Json(name = "title") val title: String,
    @Json(name = "action") val action: ElementAction
)
