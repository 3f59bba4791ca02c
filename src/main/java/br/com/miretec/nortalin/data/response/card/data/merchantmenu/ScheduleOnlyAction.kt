package br.com.miretec.nortalin.data.response.card.data.merchantmenu

import com.squareup.moshi.JsonClass

/**
 * The schedule-only action of a delivery methods card: its action, text and accessible text are
 * all required.
 */
@JsonClass(generateAdapter = true)
data class ScheduleOnlyAction(
    val action: String,
    val description: String,
    val contentDescription: String
)
