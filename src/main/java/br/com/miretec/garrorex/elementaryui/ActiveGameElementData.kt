/*
 * Data for an active game element: title, icon and progress are required, description may be null,
 * and clickable defaults to true when omitted.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveGameElementData(
    val title: String,
    val description: String?,
    val clickable: Boolean = true,
    val icon: ElementImage,
    val progress: GameElementProgress
) : ElementData
