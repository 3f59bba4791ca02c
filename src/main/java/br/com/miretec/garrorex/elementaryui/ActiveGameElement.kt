/*
 * Element variant whose componentData is an ActiveGameElementData; its JsonClass annotation lets
 * Moshi use ActiveGameElementJsonAdapter, which requires component and componentData and allows a
 * null action.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveGameElement(
    override val component: ElementComponent,
    override val componentData: ActiveGameElementData,
    override val action: ElementAction?
) : Element
