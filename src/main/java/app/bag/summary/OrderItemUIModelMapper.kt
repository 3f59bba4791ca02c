/*
 * Converts domain order items into UI models whose quantity and price are already formatted
 * strings. toUIModel builds the full model, turning every sub-item into a complement and, if an
 * original item is passed, attaching a reduced SimpleOrderItemUIModel of it.
 * toSimpleUIModelFromUIModel builds that same reduced form from a model that is already mapped.
 */
package app.bag.summary

import br.com.miretec.order.delivery.commons.domain.model.OrderComplement
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import deliveryres.LayoutRes

object OrderItemUIModelMapper {

    /**
     * Price is the total after discount, and patchType is the name of deltaType, or null when it
     * has none. The layout defaults to the standard item layout and is stored as itemViewType.
     */
    fun toUIModel(item: OrderItem, layout: Int = LayoutRes.orderItemLayout, originalItem: OrderItem? = null): OrderItemUIModel {
        val complements = item.subItems.map { toComplementUIModel(it) }
        // With the default null originalItem, the model's originalItem stays null.
        val originalItemUIModel = originalItem?.let { toSimpleUIModel(it) }
        return OrderItemUIModel(
            id = item.id,
            quantity = item.quantityString,
            name = item.name,
            price = item.totalPriceWithDiscountString,
            description = item.description,
            patchType = item.deltaType?.name,
            notes = item.notes,
            logoUrl = item.logoUrl,
            complements = complements,
            originalItem = originalItemUIModel,
            itemViewType = layout
        )
    }

    fun toSimpleUIModel(item: OrderItem): SimpleOrderItemUIModel {
        return SimpleOrderItemUIModel(
            quantity = item.quantityString,
            name = item.name,
            price = item.totalPriceWithDiscountString,
            description = item.description,
            logoUrl = item.logoUrl
        )
    }

    /**
     * For a model made by toUIModel, this gives the same values as toSimpleUIModel on its source
     * item, since the strings are copied unchanged.
     */
    fun toSimpleUIModelFromUIModel(item: OrderItemUIModel): SimpleOrderItemUIModel {
        return SimpleOrderItemUIModel(
            quantity = item.quantity,
            name = item.name,
            price = item.price,
            description = item.description,
            logoUrl = item.logoUrl
        )
    }

    /**
     * Only hasPrice is kept, as isPriceAvailable; the complement's price value itself is not
     * carried.
     */
    private fun toComplementUIModel(orderComplement: OrderComplement): ItemComplementUiModel =
        ItemComplementUiModel(
            quantity = orderComplement.quantityString,
            name = orderComplement.name,
            isPriceAvailable = orderComplement.hasPrice
        )
}
