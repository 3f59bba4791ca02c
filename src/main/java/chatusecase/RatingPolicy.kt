package chatusecase

import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * Decides whether the chat's order can be rated from the chat; chat and order may not be loaded yet.
 */
interface RatingPolicy {
    fun isEligible(chat: ChatModel?, orderDetail: OrderDetail?): Boolean
}
