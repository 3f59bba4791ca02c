/*
 * Assembles the full chat model from a channel. Most flags and identifiers are read from channel
 * metadata, while status, recipient, last message, capabilities and order info are delegated to
 * the injected mappers, each given the same channel.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMetadata
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatStatus
import br.com.miretec.chat.domain.model.ChatType
import chat.model.ChannelModel

class ChatMapper(
    private val statusMapper: ChatStatusMapper,
    private val recipientModelMapper: ChatRecipientMapper,
    private val chatLastMessageModelMapper: ChatLastMessageMapper,
    private val capabilitiesModelMapper: ChatCapabilitiesMapper,
    private val orderInfoModelMapper: ChatOrderInfoMapper
) : Mapper<ChannelModel, ChatModel> {

    /**
     * The raw status metadata, possibly null, is passed straight to the status mapper, which
     * decides the fallback.
     */
    private fun mapStatus(from: ChannelModel): ChatStatus =
        statusMapper.toChatStatus(from.getMetadata(ChatMetadata.STATUS.code))

    /**
     * Description and isDeDuplicated get fixed values rather than channel data. Evaluated and
     * reported default to false, the tips flag defaults to true and the external id defaults to an
     * empty string. Messages are not set here, and the message event mapper adds them afterwards
     * with copy.
     */
    override fun mapFrom(from: ChannelModel): ChatModel {
        return ChatModel(
            id = from.id,
            externalId = from.getMetadataOrDefault(ChatMetadata.EXTERNAL_ID.code, ""),
            description = "",
            status = mapStatus(from),
            type = ChatType.fromString(from.type),
            unreadMessageCount = from.unreadMessageCount,
            updatedAt = from.updatedAt,
            createdAt = from.createdAt,
            isEvaluated = from.getBooleanMetadata(ChatMetadata.EVALUATED.code, false),
            isDeDuplicated = false,
            isReported = from.getBooleanMetadata(ChatMetadata.REPORTED.code, false),
            isLanleLioTipsVisible = from.getBooleanMetadata(ChatMetadata.IS_DRIVER_SAFETY_TIPS_VISIBLE.code, true),
            contactReason = from.getMetadata(ChatMetadata.CONTACT_REASON.code),
            recipient = recipientModelMapper.mapFrom(from),
            lastMessage = chatLastMessageModelMapper.mapFrom(from),
            capabilities = capabilitiesModelMapper.mapFrom(from),
            orderInfo = orderInfoModelMapper.mapFrom(from),
            isFrozen = from.isFrozen
        )
    }
}
