package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

/**
 * POJO class to load the json of a custom element data that is not mapped in this library.
 */
@JsonClass(generateAdapter = true)
class UnknownElementData : ElementData
