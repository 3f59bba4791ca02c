/*
 * Derives what a chat channel supports from its boolean metadata. Image sending and reporting
 * default to off, while evaluation defaults to on only for support channels.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatCapabilitiesModel
import br.com.miretec.chat.domain.model.ChatMetadata
import br.com.miretec.chat.domain.model.ChatType
import chat.model.ChannelModel

class ChatCapabilitiesMapper : Mapper<ChannelModel, ChatCapabilitiesModel> {

    /**
     * The comparison is case-sensitive, so "support" in lower case does not match the SUPPORT
     * name.
     */
    private fun isSupportChannel(channelModel: ChannelModel): Boolean =
        channelModel.type.equals(ChatType.SUPPORT.name, ignoreCase = false)

    /**
     * The channel type only supplies the default handed to the metadata lookup, so a stored
     * evaluation flag decides the result.
     */
    private fun isEvaluationSupported(channelModel: ChannelModel): Boolean =
        channelModel.getBooleanMetadata(
            key = ChatMetadata.EVALUATION_SUPPORTED.code,
            defaultValue = isSupportChannel(channelModel)
        )

    override fun mapFrom(from: ChannelModel) = ChatCapabilitiesModel(
        isSendImageAvailable = from.getBooleanMetadata(ChatMetadata.IMAGE_TYPE_SUPPORTED.code, false),
        isReportAvailable = from.getBooleanMetadata(ChatMetadata.REPORT_SUPPORTED.code, false),
        isEvaluationAvailable = isEvaluationSupported(from)
    )

}
