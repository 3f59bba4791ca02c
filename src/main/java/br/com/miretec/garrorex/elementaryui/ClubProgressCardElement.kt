/*
 * Card element that pairs a component with club progress data and an optional action;
 * ClubProgressCardElementJsonAdapter requires component and componentData and lets action be null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubProgressCardElement(
    override val component: ElementComponent,
    override val componentData: ClubProgressCardElementData,
    override val action: ElementAction?
) : Element
