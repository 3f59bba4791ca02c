/*
 * Reports the opening of a push notification as an analytics event, with a fixed id and version
 * and a params map built from fifteen constructor values. Only hasImage, hasSound and provider
 * have no default, so callers must supply them, and every other field may stay null.
 */
package app.analytics.events6

data class AppPushOpened(
    private val pushId: String? = null,
    private val subtitle: String? = null,
    private val action: String? = null,
    private val hasImage: Boolean,
    private val title: String? = null,
    private val body: String? = null,
    private val category: String? = null,
    private val hasSound: Boolean,
    private val state: String? = null,
    private val origin: String? = null,
    private val deeplink: String? = null,
    private val provider: String,
    private val userId: String? = null,
    private val broadcastType: String? = null,
    private val pushExternalId: String? = null
) : AnalyticsEvent {

    /**
     * These three overrides are declared in the class body, so they stay out of the data class
     * equals, hashCode and copy.
     */
    override val id = "app_push_opened"

    override val version: Int = 6

    override val params: Map<String, Any?>
        get() = mapOf(
            "pushId" to pushId,
            "subtitle" to subtitle,
            "action" to action,
            "hasImage" to hasImage,
            "title" to title,
            "body" to body,
            "category" to category,
            "hasSound" to hasSound,
            "state" to state,
            "origin" to origin,
            "deeplink" to deeplink,
            "provider" to provider,
            "userId" to userId,
            "broadcastType" to broadcastType,
            "pushExternalId" to pushExternalId
        )
}
