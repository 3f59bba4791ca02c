/*
 * Holds an image's required url plus an optional description and size.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementImage(
    val url: String,
    val description: String?,
    val size: ElementSize?,
)
