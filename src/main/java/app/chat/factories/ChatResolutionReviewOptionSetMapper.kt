/*
 * Converts the remote-config resolution review into an option set. It copies the title and turns
 * each option response, in its original order, into an option model with its suggestion-required
 * flag.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.config.model.ChatResolutionReviewRemoteConfigResponse
import br.com.miretec.chat.config.model.GarreRaOptionResponse
import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionSetModel
import br.com.miretec.chat.domain.model.ResolutionReviewOptionModel

class ChatResolutionReviewOptionSetMapper : Mapper<ChatResolutionReviewRemoteConfigResponse,
    ChatResolutionReviewOptionSetModel> {

    private fun GarreRaOptionResponse.toReviewOptionModel() =
        ResolutionReviewOptionModel(this.title, this.isSuggestionRequired)

    override fun mapFrom(from: ChatResolutionReviewRemoteConfigResponse) =
        ChatResolutionReviewOptionSetModel(from.title, from.options.map { it.toReviewOptionModel() })

}
