package callbacks2

import app.analytics.events6.AnalyticsEvent

/**
 * Event raised when app fetch dynamic multicategories data, and categories titles has been loaded.
 * It informs success and errors if any, and if cache or fallback has been used.
 */
data class CallbackDynamicMulticategories(
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val multicategoryTitlesLoaded: String?,
    private val cache: Boolean?,
    private val fallback: Boolean?
) : AnalyticsEvent {
    /**
     * Fixed event name reported by getId; changing it splits this event's history from earlier
     * sends.
     */
    private val callbackId: String = "callback_dynamic_multicategories"
    /**
     * Schema version of the params map; raise it when keys or meanings change.
     */
    override val version: Int = 2

    /**
     * Null values are kept under their keys rather than dropped, so every send carries all six
     * keys.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "loadTime" to this.loadTime,
            "succeed" to this.succeed,
            "errors" to this.errors,
            "multicategoryTitlesLoaded" to this.multicategoryTitlesLoaded,
            "cache" to this.cache,
            "fallback" to this.fallback
        )

    override val id: String
        get() = this.callbackId
}
