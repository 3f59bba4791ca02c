/*
 * Describes one audit tracking event. Its identifier and version are fixed companion constants,
 * and its params expose the three constructor values by key, including a reason that may be null.
 * Equality and hashing compare those same three values, so two events built from equal inputs
 * match.
 */
package appsflyer.audit

import app.analytics.events6.TrackingEvent

class AppsflyerAuditEvent(
    private val eventname: String,
    private val subjectId: String,
    private val reason: String?
) : TrackingEvent {

    override val id: String
        get() = AUDIT_EVENT_ID
    override val version: Int
        get() = PRIORITY
    override val params: Map<String, Any?>
        get() = mapOf(
            "eventname" to eventname,
            "subjectId" to subjectId,
            "reason" to reason
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppsflyerAuditEvent) return false

        if (eventname != other.eventname) return false
        if (subjectId != other.subjectId) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Mixes the fields with the usual 31 multiplier; a null reason adds 0, which keeps the hash
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = eventname.hashCode()
        result = 31 * result + subjectId.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsflyerAuditEvent(eventname=$eventname, subjectId=$subjectId, reason=$reason)"
    }

    companion object {
        private const val PRIORITY = 1
        private const val AUDIT_EVENT_ID = "appsflyer_audit_event"
    }
}
