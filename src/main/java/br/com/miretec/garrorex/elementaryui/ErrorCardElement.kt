/*
 * Wraps an error card as a framework Element: a required component, a required
 * ErrorCardElementData payload and an action that may be null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorCardElement(
    override val component: ElementComponent,
    override val componentData: ErrorCardElementData,
    override val action: ElementAction?
) : Element
