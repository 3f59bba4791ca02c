/*
 * Copies the first message, order UUID and chat type from the creation params into the domain
 * params model, passed by position.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.CreateChatParamsModel
import chat.params.CreateChatParams

class CreateChatParamsMapper : Mapper<CreateChatParams, CreateChatParamsModel> {

    override fun mapFrom(from: CreateChatParams) =
        CreateChatParamsModel(from.firstMessage, from.orderUuid, from.chatType)

}
