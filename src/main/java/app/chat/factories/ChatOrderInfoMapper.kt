/*
 * Builds order info from channel metadata. The order UUID comes from a plain lookup, the order
 * number defaults to an empty string, and the remaining fields are left null.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatMetadata
import br.com.miretec.chat.domain.model.ChatOrderInfoModel
import chat.model.ChannelModel

class ChatOrderInfoMapper: Mapper<ChannelModel, ChatOrderInfoModel> {

    override fun mapFrom(from: ChannelModel): ChatOrderInfoModel = ChatOrderInfoModel(
        from.getMetadata(ChatMetadata.ORDER_UUID.code), null, null, null,
    orderNumber = from.getMetadataOrDefault(ChatMetadata.ORDER_NUMBER.code, ""), null)

}
