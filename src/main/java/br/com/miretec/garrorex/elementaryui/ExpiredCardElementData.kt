package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Component data of an expired club card element.
 */
@JsonClass(generateAdapter = true)
data class ExpiredCardElementData(

    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "expiration")
    val expiration: String,

    @Json(name = "button")
    val button: String?,

    @Json(name = "icon")
    val icon: ElementImage

) : ElementData
