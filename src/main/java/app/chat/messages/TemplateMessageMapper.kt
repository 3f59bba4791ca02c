/*
 * Declares a conversion from a channel message plus its template to a chat entry, or null when
 * this mapper does not handle it.
 */
package app.chat.messages

import br.com.miretec.chat.domain.model.ChatMessageModel
import br.com.miretec.chat.domain.model.ChatTemplateModel
import chat.model.ChannelMessageModel

interface TemplateMessageMapper {

    fun map(
        message: ChannelMessageModel,
        template: ChatTemplateModel
    ): ChatMessageModel?
}
