/*
 * Declares the four required fields of a benefit detail element, with Moshi code generation
 * requested for it.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailElementData(
    val title: String,
    val details: List<String>,
    val icon: ElementImage,
    val progress: BenefitDetailProgress,
) : ElementData
