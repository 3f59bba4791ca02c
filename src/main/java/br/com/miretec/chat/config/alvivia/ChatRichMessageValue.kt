/*
 * Holds two flags, one for plain text and one for button lists, both false by default.
 */
package br.com.miretec.chat.config.alvivia

import androidx.annotation.Keep

@Keep
class ChatRichMessageValue(
    val plain_text_enabled: Boolean = false,
    val button_list_enabled: Boolean = false
)
