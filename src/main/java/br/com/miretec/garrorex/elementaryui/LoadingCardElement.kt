/*
 * Declares the loading-card element as a Moshi-serialisable Element: a component, its
 * LoadingCardElementData payload, and an optional action.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadingCardElement(
    override val component: ElementComponent,
    override val componentData: LoadingCardElementData,
    override val action: ElementAction?
) : Element
