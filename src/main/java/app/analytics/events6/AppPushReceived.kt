/*
 * Describes a received push notification as an analytics event with id app_push_received, exposing
 * its seventeen constructor values as a keyed map and reporting a fixed version of 6.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

/**
 * Only provider and the three Boolean flags must be given; every other field defaults to null.
 * Because this is a data class, equality and copy cover only these constructor values, not id or
 * priority.
 */
data class AppPushReceived(
    private val pushId: String? = null,
    private val subtitle: String? = null,
    private val action: String? = null,
    private val hasImage: Boolean,
    private val isSilent: Boolean,
    private val title: String? = null,
    private val body: String? = null,
    private val category: String? = null,
    private val hasSound: Boolean,
    private val pushTimestamp: String? = null,
    private val state: String? = null,
    private val origin: String? = null,
    private val deeplink: String? = null,
    private val provider: String,
    private val userId: String? = null,
    private val broadcastType: String? = null,
    private val pushExternalId: String? = null,
) : AnalyticsEvent {

    override val id: String = "app_push_received"
    private val priority: Int = 6

    /**
     * The map is rebuilt on each read. Null fields stay in it as null values instead of being
     * dropped, and keys keep the listed order.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "pushId" to pushId,
            "subtitle" to subtitle,
            "action" to action,
            "hasImage" to hasImage,
            "isSilent" to isSilent,
            "title" to title,
            "body" to body,
            "category" to category,
            "hasSound" to hasSound,
            "pushTimestamp" to pushTimestamp,
            "state" to state,
            "origin" to origin,
            "deeplink" to deeplink,
            "provider" to provider,
            "userId" to userId,
            "broadcastType" to broadcastType,
            "pushExternalId" to pushExternalId,
        )
    }

    override val version: Int get() = priority
}
