/*
 * Converts an authentication response into a model holding the token and an expiry date.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.data.model.response.ChatAuthenticationResponse
import br.com.miretec.chat.domain.model.ChatAuthenticationModel
import java.util.Date

class ChatAuthenticationMapper: Mapper<ChatAuthenticationResponse, ChatAuthenticationModel> {

    override fun mapFrom(from: ChatAuthenticationResponse): ChatAuthenticationModel = from.run {
        // Date takes its argument as milliseconds since the epoch, so expiresAt must already be in
        // milliseconds.
        ChatAuthenticationModel(token = token, expiresAt = Date(expiresAt))
    }
}
