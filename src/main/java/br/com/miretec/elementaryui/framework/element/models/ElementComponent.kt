/*
 * Wraps one required type string that ElementComponentJsonAdapter reads and writes.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementComponent(val type: String)
