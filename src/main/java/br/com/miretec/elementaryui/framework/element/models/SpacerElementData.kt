/*
 * Spacer content: one required integer size from the size key.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpacerElementData(
    @Json(name = "size") val size: Int
) : ElementData
