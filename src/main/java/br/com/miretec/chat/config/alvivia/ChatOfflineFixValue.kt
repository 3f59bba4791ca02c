/*
 * Holds a timeout of 10_000 ms (10 seconds) and a chat-collection flag that defaults to true.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatOfflineFixValue(
    val timeoutInMillis: Long = 10_000,
    val enableChatCollection: Boolean = true
)
