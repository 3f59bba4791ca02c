/*
 * Binds a header's component, HeaderElementData payload and optional action as an Element
 * implementation.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HeaderElement(
    override val component: ElementComponent,
    override val componentData: HeaderElementData,
    override val action: ElementAction?,
) : Element
