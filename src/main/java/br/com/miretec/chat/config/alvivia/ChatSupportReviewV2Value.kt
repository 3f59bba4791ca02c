/*
 * Holds agent and support tags as JSON-object text, an enabled flag, and an order that defaults to
 * "support_first".
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatSupportReviewV2Value(
    val agent_tags: String = "{}",
    val support_tags: String = "{}",
    val enabled: Boolean = false,
    val order: String = "support_first"
)
