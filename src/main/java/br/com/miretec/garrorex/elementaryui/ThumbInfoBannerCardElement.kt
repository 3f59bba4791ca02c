/*
 * Declares ThumbInfoBannerCardElement, a Moshi-serializable element whose payload is
 * ThumbInfoBannerCardElementData, with a required component and an optional action.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.Element
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import br.com.miretec.elementaryui.framework.element.models.ElementComponent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbInfoBannerCardElement(
    override val component: ElementComponent,
    override val componentData: ThumbInfoBannerCardElementData,
    override val action: ElementAction?
) : Element
