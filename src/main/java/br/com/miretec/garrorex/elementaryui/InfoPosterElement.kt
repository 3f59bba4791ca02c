/*
 * Element model for an info poster. It pairs a required component and InfoPosterElementData with
 * an optional action; Moshi resolves its adapter through @JsonClass.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoPosterElement(
    override val component: ElementComponent,
    override val componentData: InfoPosterElementData,
    override val action: ElementAction?
) : Element
