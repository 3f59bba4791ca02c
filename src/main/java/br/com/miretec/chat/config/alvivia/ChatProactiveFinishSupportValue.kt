/*
 * Holds display_after_minutes as JSON-object text, "{}" by default, and an enabled flag, false by
 * default.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatProactiveFinishSupportValue(
    val display_after_minutes: String = "{}",
    val enabled: Boolean = false
)
