/*
 * Bundles a component, its expired-card data and an optional action as one Element, whose JSON
 * form ExpiredClubCardElementJsonAdapter reads and writes.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpiredClubCardElement(

    override val component: ElementComponent,
    override val componentData: ExpiredCardElementData,
    override val action: ElementAction?

) : Element
