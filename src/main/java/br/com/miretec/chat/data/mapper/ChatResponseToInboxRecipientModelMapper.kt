/*
 * Takes the recipient's name and image URL from a ChatResponse; both stay null when the response
 * has no recipient.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.domain.model.InboxRecipientModel
import app.core.mapping.Mapper

class ChatResponseToInboxRecipientModelMapper : Mapper<ChatResponse, InboxRecipientModel> {
    override fun mapFrom(from: ChatResponse): InboxRecipientModel {
        return InboxRecipientModel(
            name = from.recipient?.name,
            imageUrl = from.recipient?.imageUrl
        )
    }
}
