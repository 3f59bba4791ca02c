/*
 * Maps a replacement-item save response to a ReplacementItemSaveResult. Its only content is a
 * ReplacementMessage built from the message text in the response's metadata.
 */
package mappers2

import br.com.miretec.groceries.replacements.data.api.response.MessageReplacementItemSaveResponse
import br.com.miretec.groceries.replacements.data.api.response.ReplacementItemSaveResponse
import replacement.ReplacementItemSaveResult
import replacement.ReplacementMessage

class ReplacementItemSaveMapper : ReplacementItemSaveMapping {

    private fun toMessage(messageResponse: MessageReplacementItemSaveResponse): ReplacementMessage {
        return ReplacementMessage(
            message = messageResponse.message
        )
    }

    override fun mapFrom(from: ReplacementItemSaveResponse): ReplacementItemSaveResult {
        return ReplacementItemSaveResult(
            replacementMessage = toMessage(from.metadata)
        )
    }
}
