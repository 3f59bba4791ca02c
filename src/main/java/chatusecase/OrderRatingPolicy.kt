package chatusecase

import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.canEvaluate

/**
 * The chat's order can be rated once both are loaded and the order is concluded and not reviewed yet.
 */
class OrderRatingPolicy : RatingPolicy {

    override fun isEligible(chat: ChatModel?, orderDetail: OrderDetail?): Boolean =
        chat != null && orderDetail != null && orderDetail.canEvaluate()
}
