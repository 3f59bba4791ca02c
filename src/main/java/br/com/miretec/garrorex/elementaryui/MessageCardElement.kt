/*
 * Declares a card element that pairs a component descriptor with message-card data and an optional
 * action; MessageCardElementJsonAdapter reads and writes it.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCardElement(
    override val component: ElementComponent,
    override val componentData: MessageCardElementData,
    override val action: ElementAction?
) : Element
