/*
 * Carries the same seven fields and map keys as ViewClubProfilePrompt; only the event id
 * view_club_statement_prompt differs, at version 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

/**
 * promptFormat and title are required and non-null. The five nullable fields have no defaults, so
 * each must still be passed, possibly as null.
 */
data class ViewClubStatementPrompt(
    private val promptFormat: String,
    private val subscriptionId: String?,
    private val promptType: String?,
    private val title: String,
    private val subtitle: String?,
    private val primaryAction: String?,
    private val secondaryAction: String?
) : AnalyticsEvent {

    override val id: String = "view_club_statement_prompt"
    private var priority: Int = 0

    /**
     * Null values are kept as entries, so the map always holds all seven keys.
     */
    override val params: Map<String, Any?> get() =
        mapOf(
            "promptFormat" to promptFormat,
            "subscriptionId" to subscriptionId,
            "promptType" to promptType,
            "title" to title,
            "subtitle" to subtitle,
            "primaryAction" to primaryAction,
            "secondaryAction" to secondaryAction
        )

    override val version: Int get() = priority
}
