/*
 * Banner data: one image and an aspect ratio kept as a string.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerElementData(
    @Json(name = "image") val image: ElementImage,
    @Json(name = "aspectRatio") val aspectRatio: String
) : ElementData
