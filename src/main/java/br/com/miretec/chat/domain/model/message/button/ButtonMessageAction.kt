/*
 * Button actions, each tied to a lowercase string id.
 */
package br.com.miretec.chat.domain.model.message.button

enum class ButtonMessageAction(val id: String) {
    OPEN_CSAT_REVIEW("open_csat_review"),
    OPEN_SUPPORT_CHAT("open_support_chat");

    companion object {
        /**
         * Matches ids ignoring case, so "OPEN_SUPPORT_CHAT" also works; unknown input gives null.
         */
        fun fromString(action: String) = values()
            .firstOrNull { it.id.equals(action, true) }
    }
}
