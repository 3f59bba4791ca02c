/*
 * Pairs a CardAction with its label text and accessibility description for a schedule-only action.
 */
package app.ui.model

import app.action.CardAction

data class ScheduleOnlyActionModel(
    val action: CardAction,
    val content: String,
    val contentDescription: String
)
