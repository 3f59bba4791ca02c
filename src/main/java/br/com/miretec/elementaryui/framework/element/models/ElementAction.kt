/*
 * Action data: a url and a section name, both required.
 */
package br.com.miretec.elementaryui.framework.element.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementAction(val url: String, val sectionName: String)
