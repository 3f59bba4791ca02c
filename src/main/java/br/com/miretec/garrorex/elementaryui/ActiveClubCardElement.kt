/*
 * An element that pairs a component with ActiveCardElementData and an optional action, so its
 * componentData is read as that concrete type.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActiveClubCardElement(
    override val component: ElementComponent,
    override val componentData: ActiveCardElementData,
    override val action: ElementAction?
) : Element
