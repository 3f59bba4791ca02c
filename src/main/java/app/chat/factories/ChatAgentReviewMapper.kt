/*
 * Builds one review model for each review type from a list of remote responses. Each type is
 * paired with the response at the same index, and a missing response yields an empty review. The
 * output therefore has one entry per type, whatever the list length.
 */
package app.chat.factories

import app.core.mapping.Mapper
import br.com.miretec.chat.config.model.ChatAgentReviewResponse
import br.com.miretec.chat.domain.model.ChatAgentReviewModel
import br.com.miretec.chat.domain.model.ChatAgentReviewOptionModel
import br.com.miretec.chat.domain.model.ChatAgentReviewType

class ChatAgentReviewMapper : Mapper<List<ChatAgentReviewResponse>, List<ChatAgentReviewModel>> {

    private fun mapOptions(ratingData: ChatAgentReviewResponse) =
        ratingData.options.map {
            ChatAgentReviewOptionModel(it.title, it.isSuggestionRequired)
        }

    /**
     * A null response, as when the list is shorter than the number of types, falls back to an
     * empty review of that type.
     */
    private fun mapReview(from: ChatAgentReviewResponse?, reviewType: ChatAgentReviewType): ChatAgentReviewModel =
        from?.let {
            ChatAgentReviewModel(it.title, reviewType, mapOptions(it))
        } ?: emptyReview(reviewType)

    /**
     * For example, a one-element list with two review types gives a filled review for ordinal 0
     * and an empty review for ordinal 1.
     */
    override fun mapFrom(from: List<ChatAgentReviewResponse>): List<ChatAgentReviewModel> {
        // Each review type takes the response at its ordinal position
        return ChatAgentReviewType.values().mapNotNull { mapReview(from.getOrNull(it.ordinal), it) }
    }

    /**
     * The title is blank and there are no options, but the type is kept so that every type still
     * gets a model.
     */
    private fun emptyReview(reviewType: ChatAgentReviewType): ChatAgentReviewModel =
        ChatAgentReviewModel("", reviewType, emptyList())
}
