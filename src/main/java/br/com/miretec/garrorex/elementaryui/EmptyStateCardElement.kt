/*
 * Pairs an element component, its empty-state card data and an optional action as an Element that
 * Moshi reads and writes through its own adapter class.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateCardElement(
    override val component: ElementComponent,
    override val componentData: EmptyStateCardElementData,
    override val action: ElementAction?
) : Element
