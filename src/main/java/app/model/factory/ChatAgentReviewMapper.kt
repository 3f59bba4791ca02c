/*
 * Converts a chat agent review domain model into its UI model. The title and review type pass
 * through unchanged. The star rating chooses both a category and an animation resource. Each
 * option becomes a plain option or a suggestion option, depending on its isSuggestionRequired
 * flag.
 */
package app.model.factory

import app.core.mapping.Mapper
import br.com.miretec.chat.domain.model.ChatAgentReviewCategory
import br.com.miretec.chat.domain.model.ChatAgentReviewModel
import br.com.miretec.chat.domain.model.ChatAgentReviewOptionModel
import br.com.miretec.chat.domain.model.ChatAgentReviewType
import chat.review.ChatAgentReviewUiModel
import chat.review.ReviewOption
import chat.ui.helpers.ratingToStringRes

class ChatAgentReviewMapper : Mapper<ChatAgentReviewModel, ChatAgentReviewUiModel> {

    override fun mapFrom(from: ChatAgentReviewModel): ChatAgentReviewUiModel = ChatAgentReviewUiModel(
        title = from.title,
        category = toCategory(from.reviewType),
        reviewType = from.reviewType,
        reviewAnimationRes = from.reviewType.ratingToStringRes(),
        options = from.options.toOptions()
    )

    /**
     * This when is exhaustive over the five star values: one to three stars are negative, and four
     * or five are positive. Adding a new enum value breaks compilation here.
     */
    private fun toCategory(reviewType: ChatAgentReviewType): ChatAgentReviewCategory {
        return when (reviewType) {
            ChatAgentReviewType.ONE_STAR,
            ChatAgentReviewType.TWO_STARS,
            ChatAgentReviewType.THREE_STARS -> ChatAgentReviewCategory.NEGATIVE

            ChatAgentReviewType.FOUR_STARS,
            ChatAgentReviewType.FIVE_STARS -> ChatAgentReviewCategory.POSITIVE
        }
    }

    /**
     * Keeps the input order and produces one option for each model, so an empty list yields no
     * options.
     */
    private fun List<ChatAgentReviewOptionModel>.toOptions() = map {
        when {
            it.isSuggestionRequired -> it.toSuggestionOption()
            else -> it.toOption()
        }
    }

    private fun ChatAgentReviewOptionModel.toOption(): ReviewOption.PlainReviewOption =
        ReviewOption.PlainReviewOption(title, false)

    private fun ChatAgentReviewOptionModel.toSuggestionOption(): ReviewOption.ReviewOptionWithSuggestion =
        ReviewOption.ReviewOptionWithSuggestion(title, false, null)
}
