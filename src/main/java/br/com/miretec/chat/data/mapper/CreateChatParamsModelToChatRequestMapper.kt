/*
 * Copies the first message text and the order UUID from the domain parameters into the request
 * object used to create a chat.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.request.CreateChatRequest
import br.com.miretec.chat.domain.model.CreateChatParamsModel
import app.core.mapping.Mapper

class CreateChatParamsModelToChatRequestMapper : Mapper<CreateChatParamsModel, CreateChatRequest> {
    override fun mapFrom(from: CreateChatParamsModel): CreateChatRequest {
        return CreateChatRequest(
            firstMessage = from.firstMessage,
            orderUuid = from.orderUuid
        )
    }
}
