/*
 * Bundles the title, category, review type, animation resource id and options that describe one
 * chat-agent review.
 */
package chat.review

import br.com.miretec.chat.domain.model.ChatAgentReviewCategory
import br.com.miretec.chat.domain.model.ChatAgentReviewType

data class ChatAgentReviewUiModel(
    val title: String,
    val category: ChatAgentReviewCategory,
    val reviewType: ChatAgentReviewType,
    val reviewAnimationRes: Int,
    val options: List<ReviewOption>
)
