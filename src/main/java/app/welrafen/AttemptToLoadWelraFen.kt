/*
 * Tracking event for an attempt to load a URL, reporting its home title, url, path and query
 * string as params under a fixed id.
 */
package app.welrafen

import app.analytics.events6.TrackingEvent

class AttemptToLoadWelraFen(
    private val homeTitle: String?,
    private val url: String,
    private val path: String?,
    private val queryParams: String?,
) : TrackingEvent {
    /**
     * version reports this counter, which starts at 0.
     */
    private var attemptCount: Int = 0
    private val middlewareId: String = "attempt_to_load_web_middleware"

    override val id: String get() = middlewareId
    override val version: Int get() = attemptCount
    override val params: Map<String, Any?> get() =
        mapOf(
            "homeTitle" to homeTitle,
            "url" to url,
            "path" to path,
            "queryParams" to queryParams
        )

    /**
     * Equality and hashing use only the four constructor values, ignoring the id and the counter,
     * so two events with the same fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttemptToLoadWelraFen) return false
        if (homeTitle != other.homeTitle) return false
        if (url != other.url) return false
        if (path != other.path) return false
        if (queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which keeps hashCode consistent with equals.
        var result = homeTitle?.hashCode() ?: 0
        result = 31 * result + url.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AttemptToLoadWelraFen(homeTitle=$homeTitle, url=$url, path=$path, queryParams=$queryParams)"
}
