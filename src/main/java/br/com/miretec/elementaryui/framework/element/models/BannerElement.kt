/*
 * An Element whose componentData is banner data, plus an optional action.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerElement(
    override val component: ElementComponent,
    override val componentData: BannerElementData,
    override val action: ElementAction?
) : Element
