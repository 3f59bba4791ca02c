/*
 * Search bar card fitted to the generic StatefulCard shape: content serves as state, title is
 * SEARCH_BAR, subtitle is cardId and actionUrl is sectionId.
 */
package search3

import app.card.core.StatefulCard

data class SearchBarCard(
    val cardId: String,
    val sectionId: String?,
    val content: SearchBarCardData,
) : StatefulCard {

    val type: String = "SEARCH_BAR"
    override val state get() = content
    override val title: String get() = type
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
