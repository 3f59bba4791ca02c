/*
 * Chat kinds, with three predicates and lenient parsing from text.
 */
package br.com.miretec.chat.domain.model

enum class ChatType {
    SUPPORT, DRIVER, MERCHANT, AUTOMATION;

    fun isDriver() = this == DRIVER

    fun isMerchant() = this == MERCHANT

    fun isSupport() = this == SUPPORT

    companion object {
        fun fromString(name: String): ChatType {
            // Matches case-insensitively, so "driver" gives DRIVER; any unmatched name gives
            // SUPPORT instead of throwing.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: SUPPORT
        }
    }
}
