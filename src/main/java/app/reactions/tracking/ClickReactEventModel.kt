/*
 * Holds the data of one reaction click, which ClickReactEventTracker turns into an analytics
 * event.
 */
package app.reactions.tracking

import app.feature.ep0.ReactionType

data class ClickReactEventModel(
    val cardId: String,
    val contentId: String,
    val cardPosition: Int,
    val sectionId: String?,
    val viewReferenceId: String,
    val action: String?,
    val reaction: ReactionType,
    val clickType: ClickType,
    val totalReacts: Long?,
    val feature: String?
)
