/*
 * Defines how to create temporary text and image messages for a chat from its id and the content
 * or media URL.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel

interface TempMessageBuilder {

    fun buildMessage(
        chatId: String,
        content: String
    ): TextMessageModel

    fun buildFileMessage(
        chatId: String,
        mediaUrl: String
    ): ImageMessageModel

}
