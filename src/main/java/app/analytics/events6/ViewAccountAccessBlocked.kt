/*
 * Analytics event view_account_access_blocked at version 0, with an optional reason that defaults
 * to null.
 */
package app.analytics.events6

class ViewAccountAccessBlocked(
    private val reason: String? = null
) : AnalyticsEvent {

    override val version: Int = 0

    override val id: String = "view_account_access_blocked"

    /**
     * A null reason still appears in the map under the key reason, mapped to null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "reason" to reason
        )

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ViewAccountAccessBlocked)
            return false

        var isEqual = true

        if (this.reason != other.reason) isEqual = false

        return isEqual
    }

    override fun hashCode(): Int {
        // A null reason hashes to 0, in line with equals, where two null reasons compare equal.
        var result = reason?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ViewAccountAccessBlocked(reason=${reason})"
    }
}
