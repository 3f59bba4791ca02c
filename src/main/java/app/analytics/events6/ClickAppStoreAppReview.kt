/*
 * Analytics event click_app_store_app_review with a single required accessPoint parameter and
 * version 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

/**
 * This is a plain class, not a data class, so two instances with the same accessPoint are not
 * equal.
 */
class ClickAppStoreAppReview(
    private val accessPoint: String
) : AnalyticsEvent {
    override val id: String = "click_app_store_app_review"
    private var priority: Int = 0

    override val params: Map<String, Any?> get() =
        mapOf("accessPoint" to accessPoint)

    override val version: Int get() = priority
}
