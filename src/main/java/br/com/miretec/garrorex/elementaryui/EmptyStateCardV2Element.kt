/*
 * Holds one empty-state card as a framework Element: its component, its
 * EmptyStateCardV2ElementData payload, and an action that may be null.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this type through EmptyStateCardV2ElementJsonAdapter, which rejects a missing
 * component or componentData.
 */
@JsonClass(generateAdapter = true)
data class EmptyStateCardV2Element(
    override val component: ElementComponent,
    override val componentData: EmptyStateCardV2ElementData,
    override val action: ElementAction?
) : Element
