/*
 * Pairs two required integers, width and height, for JSON mapping.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementSize(
    val width: Int,
    val height: Int,
)
