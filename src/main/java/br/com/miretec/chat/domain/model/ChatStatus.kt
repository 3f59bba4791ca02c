/*
 * Parses a status name while ignoring case, so "closed" gives CLOSED; any unmatched name gives
 * OPEN.
 */
package br.com.miretec.chat.domain.model

enum class ChatStatus {
    OPEN, SOLVED, CLOSED;

    companion object {
        fun fromString(name: String): ChatStatus {
            values().forEach {
                if (it.name.equals(name, true)) return it
            }
            return OPEN
        }
    }
}
