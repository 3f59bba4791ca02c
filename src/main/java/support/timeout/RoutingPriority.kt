/*
 * Maps routing type strings to priorities ignoring case; fromType falls back to SUPPORT_FIRST for
 * any unmatched string, so "AGENT_FIRST" gives AGENT_FIRST.
 */
package support.timeout

enum class RoutingPriority(val type: String) {
    AGENT_FIRST("agent_first"),
    SUPPORT_FIRST("support_first");

    companion object {
        fun fromType(type: String): RoutingPriority {
            return values().firstOrNull {
                it.type.equals(type, ignoreCase = true)
            } ?: SUPPORT_FIRST
        }
    }
}
