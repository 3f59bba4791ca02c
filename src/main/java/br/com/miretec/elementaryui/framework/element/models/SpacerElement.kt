/*
 * Spacer element pairing a required component and SpacerElementData with an optional action.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpacerElement(
    override val component: ElementComponent,
    override val componentData: SpacerElementData,
    override val action: ElementAction?
) : Element
