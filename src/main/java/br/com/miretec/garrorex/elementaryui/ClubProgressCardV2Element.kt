/*
 * Second card element variant carrying ClubProgressCardV2ElementData with a component and optional
 * action; the JsonClass annotation asks Moshi to build its adapter.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubProgressCardV2Element(
    override val component: ElementComponent,
    override val componentData: ClubProgressCardV2ElementData,
    override val action: ElementAction?
) : Element
