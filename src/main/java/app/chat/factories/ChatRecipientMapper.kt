/*
 * Reads the recipient name and image URL from channel metadata. The URL falls back to an empty
 * string, while the name comes from the plain metadata lookup.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMetadata
import br.com.miretec.chat.domain.model.ChatRecipientModel
import chat.model.ChannelModel

class ChatRecipientMapper: Mapper<ChannelModel, ChatRecipientModel> {

    override fun mapFrom(from: ChannelModel) = ChatRecipientModel(
        name = from.getMetadata(ChatMetadata.RECIPIENT_NAME.code),
        imageUrl = from.getMetadataOrDefault(ChatMetadata.RECIPIENT_IMAGE_URL.code, "")
    )
}
