/*
 * Declares a text element as a Moshi-serializable data class whose payload is a TextElementData,
 * with a required component and an optional action.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextElement(
    override val component: ElementComponent,
    override val componentData: TextElementData,
    override val action: ElementAction?
) : Element
