/*
 * Analytics event view_club_profile_prompt describes a shown prompt through seven fields, at
 * version 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

/**
 * promptFormat and title must be non-null. The other five are nullable but have no defaults, so
 * callers must pass each of them explicitly, even as null.
 */
data class ViewClubProfilePrompt(
    private val promptFormat: String,
    private val subscriptionId: String?,
    private val promptType: String?,
    private val title: String,
    private val subtitle: String?,
    private val primaryAction: String?,
    private val secondaryAction: String?
) : AnalyticsEvent {
    override val id: String = "view_club_profile_prompt"
    private var priority: Int = 0

    /**
     * Every key is emitted in constructor order, including keys whose value is null.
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
