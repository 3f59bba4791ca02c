/*
 * Header content with a required title and an optional subtitle, action button and tag, each
 * mapped to its own JSON key.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderElementData(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "button") val button: ElementActionButton?,
    @Json(name = "tag") val tag: ElementTag?
) : ElementData
