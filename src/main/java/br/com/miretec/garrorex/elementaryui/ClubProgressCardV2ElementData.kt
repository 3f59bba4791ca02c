/*
 * Club progress card data that adds an optional button and style to the text fields and progress;
 * without @Json names, JSON keys follow the property names.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementActionButton
import br.com.miretec.elementaryui.framework.element.models.ElementData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubProgressCardV2ElementData(
    val title: String,
    val description: String,
    val expiration: String,
    val acquired: String,
    val progress: ElementProgress,
    val button: ElementActionButton?,
    val style: ElementStyle?
) : ElementData
