/*
 * Chat message kinds, parsed from a name.
 */
package br.com.miretec.chat.domain.model

enum class ChatMessageType {
    TEXT,
    IMAGE,
    WARNING;

    companion object {
        fun fromString(name: String): ChatMessageType {
            // Case is ignored, and an unknown name falls back to TEXT.
            return values().find { it.name.equals(name, ignoreCase = true) } ?: TEXT
        }
    }
}
