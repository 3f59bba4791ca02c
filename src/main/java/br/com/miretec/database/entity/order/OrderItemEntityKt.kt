package br.com.miretec.database.entity.order

import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.webservice.response.order.OrderItemResponse

/**
 * promotionId is passed on, but campaignCode, unitOriginalPrice and unitMinPrice stay out of the
 * response, as do the server's item id, promotional prices and tags, which the entity lacks.
 */
fun OrderItemModel.toOrderItemResponse() = OrderItemResponse(
    id = null,
    code = this.orderItemEntity.code,
    description = this.orderItemEntity.description,
    quantity = this.orderItemEntity.quantity,
    unitPrice = this.orderItemEntity.unitPrice,
    promotionalPrice = null,
    minimumPromotionalPrice = null,
    observation = this.orderItemEntity.observation,
    choices = this.complements.map {
        // Each complement receives the item's quantity so its option quantities become totals for
        // the whole line.
        it.toOrderItemComplementResponse(
            this.orderItemEntity.quantity
        )
    },
    tags = null,
    promotionId = this.orderItemEntity.promotionId
)
