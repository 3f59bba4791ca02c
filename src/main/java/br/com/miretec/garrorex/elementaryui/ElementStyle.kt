/*
 * Holds the optional expiration styling that Moshi reads from JSON.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementStyle (
    val expiration: ElementStyleExpiration?
)
