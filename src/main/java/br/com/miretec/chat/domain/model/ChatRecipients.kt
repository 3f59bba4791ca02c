/*
 * Maps a recipient code to its entry while ignoring case, so "Driver" gives DRIVER.
 */
package br.com.miretec.chat.domain.model

enum class ChatRecipients(
    val code: String
) {
    CONSUMER("consumer"),
    DRIVER("driver");

    companion object {
        fun fromString(code: String): ChatRecipients {
            values().forEach {
                if (it.code.equals(code, true)) return it
            }
            // Any unmatched code, the empty string included, yields CONSUMER instead of failing.
            return CONSUMER
        }
    }
}
