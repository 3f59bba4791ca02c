/*
 * Assembles the RedirectChatRequest from RedirectChatData. It takes the operating system and app
 * version as extra arguments, which is why it does not implement the single-argument Mapper. The
 * chat messages are converted by the injected message mapper.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.request.RedirectChatRequest
import br.com.miretec.chat.domain.model.RedirectChatData

class RedirectChatDataToRedirectChatRequestMapper constructor(
    private val redirectChatMessageRequestMapper: ChatMessageModelToRedirectChatMessageRequestMapper
) {

    /**
     * The order uuid and message id are copied from the data. The operating system and app version
     * come straight from the caller.
     */
    fun mapFrom(from: RedirectChatData, operationalSystem: String, appVersion: String) =
        RedirectChatRequest(
            orderUuid = from.orderUuid,
            operationalSystem = operationalSystem,
            appVersion = appVersion,
            chatMessages = redirectChatMessageRequestMapper.mapFrom(from.messages),
            messageId = from.messageId
        )
}
