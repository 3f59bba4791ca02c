/*
 * Carries two Int counts, total and completed, plus a caption, an icon and an optional
 * contentDescription.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameElementProgress(

    val total: Int,

    val completed: Int,

    val caption: String,

    val icon: ElementImage,

    val contentDescription: String?

)
