package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

/**
 * POJO class to load the json of a custom element that is not mapped in this library.
 */
@JsonClass(generateAdapter = true)
data class UnknownElement(
    override val component: ElementComponent,
    override val componentData: UnknownElementData,
    override val action: ElementAction?
) : Element
