/*
 * Creates temporary messages for TempMessageBuilder. Each message gets a fresh random UUID as its
 * id, the current date from the injected Clock2, the SENDING status, a boolean set to true, and
 * the sender uuid of the account stored in SessionPrefs.
 */
package br.com.miretec.chat.data.mapper

import app.session7.SessionPrefs
import app.ui.Clock2
import br.com.miretec.chat.domain.model.ChatMessageStatus
import br.com.miretec.chat.domain.model.ImageMessageModel
import br.com.miretec.chat.domain.model.TextMessageModel
import java.util.UUID

class TempMessageDefaultBuilder constructor(
    private val sessionPrefs: SessionPrefs,
    private val dateProvider: Clock2
) : TempMessageBuilder {

    /**
     * A new UUID is made on every call, so sending the same text twice still gives two separate
     * messages with different ids.
     */
    override fun buildMessage(chatId: String, content: String) =
        TextMessageModel(
            UUID.randomUUID().toString(),
            chatId,
            dateProvider.currentDate(),
            ChatMessageStatus.SENDING,
            true,
            sessionPrefs.getAccountValue().uuid,
            content
        )

    /**
     * The image message is built like the text one, with the media URL in place of the text and
     * its last argument left null.
     */
    override fun buildFileMessage(
        chatId: String,
        mediaUrl: String
    ) =
        ImageMessageModel(
            UUID.randomUUID().toString(),
            chatId,
            dateProvider.currentDate(),
            ChatMessageStatus.SENDING,
            true,
            sessionPrefs.getAccountValue().uuid,
            mediaUrl,
            null
        )
}
