/*
 * Agent kinds, parsed from text case-insensitively with UNKNOWN as the fallback.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class AgentType {
    MERCHANT,
    CUSTOMER,
    SCHEDULER,
    UNKNOWN;

    companion object {
        /**
         * A null or unmatched name gives UNKNOWN, while "customer" gives CUSTOMER.
         */
        fun fromString(name: String?): AgentType {
            val type: AgentType? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            return type ?: UNKNOWN
        }
    }
}
