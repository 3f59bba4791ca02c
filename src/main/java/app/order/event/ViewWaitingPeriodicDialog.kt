/*
 * Describes the analytics event "view_waiting_periodic_dialog", with version 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * The title, subtitle and both button actions all default to null. Data-class equality, hashCode
 * and copy consider only these four values.
 */
data class ViewWaitingPeriodicDialog(
    val title: String? = null,
    val subtitle: String? = null,
    val primaryButtonAction: String? = null,
    val secondaryButtonAction: String? = null
): AnalyticsEvent {

    private val pageId = "view_waiting_periodic_dialog"
    private var priority = 0

    /**
     * Produces a new four-key map on each read. A missing value appears as a key mapped to null.
     */
    override val params get() = mapOf(
        "title" to title,
        "subtitle" to subtitle,
        "primaryButtonAction" to primaryButtonAction,
        "secondaryButtonAction" to secondaryButtonAction
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
