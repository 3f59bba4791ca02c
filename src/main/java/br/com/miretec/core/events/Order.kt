/*
 * Fills EventParams with figures derived from an OrderModel. These are counts of unique and total
 * items, a garnish count, and, in the complete variant, the order number, total, total without fee
 * and delivery fee. Counts come from the order items: items are deduplicated by code for the
 * unique count, and quantities are summed for the totals. fillCampaignInfo separately copies the
 * voucher fields.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.model.EventParams
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.totalPrice
import java.math.BigDecimal

class Order {

    companion object {

        /**
         * Not private, unlike the other keys, so code outside the companion can read these two
         * keys.
         */
        const val ATTRIBUTE_ORDER_VALUE = "Order Value"

        const val ITEMS_QUANTITY = "Items Qtt"

        private const val GARNISHES_QUANTITY = "Garnish Qtt"

        private const val UNIQUE_ITEMS_QUANTITY = "Unique Items Qtt"

        private const val ORDER_ID = "Order ID"

        private const val DELIVERY_FEE = "Delivery Fee"

        private const val NO_FEE_ORDER_VALUE = "No Fee Order Value"

        private const val CAMPAIGN_DESCRIPTION = "Campaign Description"

        private const val VOUCHER = "Voucher"

        /**
         * Stores the total item quantity as a String, whereas fillCompleteOrderInfo stores the
         * same key as a number.
         */
        fun EventParams.fillOrderInfo(orderModel: OrderModel) {
            val items: List<OrderItemModel> = orderModel.items

            // distinctBy keeps the first item per code, so two lines with the same code count once
            // in the unique total.
            val uniqueItems: List<OrderItemModel> = items.distinctBy { it.orderItemEntity.code }

            //Quantidade de itens diferentes
            put(UNIQUE_ITEMS_QUANTITY, uniqueItems.size)

            //Quantidade total de itens
            put(ITEMS_QUANTITY, items.map { it.orderItemEntity.quantity }.sum().toString())

            //Quantidade de adicionais
            put(GARNISHES_QUANTITY, getGarnishQty(orderModel))
        }

        /**
         * Both flags default to true. Passing false omits the order ID or the fee-free value, and
         * the other keys are still written.
         */
        fun EventParams.fillCompleteOrderInfo(orderModel: OrderModel, putOrderId: Boolean = true, putNoFeeOrderValue: Boolean = true) {
            if(putOrderId) put(ORDER_ID, orderModel.orderEntity.o_number)
            put(ATTRIBUTE_ORDER_VALUE, orderModel.totalPrice())
            // A null delivery fee is treated as zero. For example, a total of 45.00 with a fee of
            // 5.00 gives 40.00, and with a null fee it gives 45.00.
            if(putNoFeeOrderValue) put(NO_FEE_ORDER_VALUE, orderModel.totalPrice().minus(orderModel.orderEntity.deliveryFeePrice ?: BigDecimal.ZERO))

            val items: List<OrderItemModel> = orderModel.items

            val uniqueItems: List<OrderItemModel> = items.distinctBy { it.orderItemEntity.code }

            //Quantidade de itens diferentes
            put(UNIQUE_ITEMS_QUANTITY, uniqueItems.size)

            //Quantidade total de itens
            put(ITEMS_QUANTITY, items.map { it.orderItemEntity.quantity }.sum())

            //Quantidade de adicionais
            put(GARNISHES_QUANTITY, getGarnishQty(orderModel))

            //Valor do frete
            put(DELIVERY_FEE, orderModel.orderEntity.deliveryFeePrice ?: BigDecimal.ZERO)

        }

        /**
         * Each item's option quantities, summed over all its complements, are multiplied by the
         * item quantity. For example, quantity 2 with options 1 and 3 gives 2*(1+3)=8. An order
         * with no complements gives 0.
         */
        fun getGarnishQty(orderModel: OrderModel): Int {
            return orderModel.items.map {
                it.orderItemEntity.quantity * it.complements.map { complement ->
                    complement.options.map { option ->
                        option.quantity
                    }.sum()
                }.sum()
            }.sum()
        }

        /**
         * Copies voucherMessage and voucher from the order entity without a null check.
         */
        fun EventParams.fillCampaignInfo(orderModel: OrderModel) {
            put(CAMPAIGN_DESCRIPTION, orderModel.orderEntity.voucherMessage)
            put(VOUCHER, orderModel.orderEntity.voucher)
        }

    }
}
