/*
 * Carries the empty-state card's content: an optional title, a required subtitle and a required
 * icon image.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import com.squareup.moshi.JsonClass

/**
 * Only title may be null; the adapter throws when subtitle or icon is absent or null.
 */
@JsonClass(generateAdapter = true)
data class EmptyStateCardV2ElementData(
    val title: String?,
    val subtitle: String,
    val icon: ElementImage
) : ElementData
