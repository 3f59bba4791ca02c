/*
 * Element variant carrying a BenefitDetailElementData as componentData, with an optional action;
 * the JsonClass annotation asks Moshi for a generated adapter for it.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitDetailElement(
    override val component: ElementComponent,
    override val componentData: BenefitDetailElementData,
    override val action: ElementAction?
) : Element
