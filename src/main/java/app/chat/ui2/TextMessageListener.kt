/*
 * Separate callbacks for a tap and a long press on a text message.
 */
package app.chat.ui2

import br.com.miretec.chat.domain.model.ChatMessage

interface TextMessageListener {
    fun onTextClick(textMessage: ChatMessage.TextMessage)
    fun onTextLongClick(textMessage: ChatMessage.TextMessage): Unit
}
