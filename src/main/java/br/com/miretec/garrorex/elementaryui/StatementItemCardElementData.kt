/*
 * Holds one statement line's title, date and price as required strings, plus an optional
 * ElementTag. Date and price stay as raw text and are never parsed.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementItemCardElementData(
    @Json(name = "title")
    val title: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "price")
    val price: String,
    @Json(name = "tag")
    val tag: ElementTag?
) : ElementData
