/*
 * Maps fee responses to OrderFee values and copies the amount, title and description field by
 * field.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.data.api.OrderFeesResponse
import br.com.miretec.order.delivery.commons.domain.model.FeeAmount
import br.com.miretec.order.delivery.commons.domain.model.FeeType
import br.com.miretec.order.delivery.commons.domain.model.OrderFee
import app.core.mapping.Mapper

class OrderFeesResponseToFeesMapper : Mapper<List<OrderFeesResponse>?, List<OrderFee>> {
    override fun mapFrom(from: List<OrderFeesResponse>?): List<OrderFee> {
        // A null list gives an empty result; a type string that matches no FeeType name exactly,
        // case included, becomes UNKNOWN.
        return from.orEmpty().map {
            OrderFee(
                type = FeeType.values().find { type -> type.name == it.type } ?: FeeType.UNKNOWN,
                amount = FeeAmount(it.amount.currency, it.amount.value),
                title = it.title,
                description = it.description
            )
        }
    }
}
