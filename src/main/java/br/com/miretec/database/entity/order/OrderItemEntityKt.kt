package br.com.miretec.database.entity.order

import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.webservice.response.order.OrderItemResponse

/**
 * promotionId is passed on, but campaignCode, unitOriginalPrice and unitMinPrice stay out of the
 * response.
 */
fun OrderItemModel.toOrderItemResponse() = OrderItemResponse(
    code = this.orderItemEntity.code,
    description = this.orderItemEntity.description,
    quantity = this.orderItemEntity.quantity,
    unitPrice = this.orderItemEntity.unitPrice,
    observation = this.orderItemEntity.observation,
    complements = this.complements.map {
        // Each complement receives the item's quantity so its option quantities become totals for
        // the whole line.
        it.toOrderItemComplementResponse(
            this.orderItemEntity.quantity
        )
    },
    promotionId = this.orderItemEntity.promotionId
)
