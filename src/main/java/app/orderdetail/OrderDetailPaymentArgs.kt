/*
 * Flattens an OrderDetail into the payment values derived from it, using the secondary
 * constructor. It copies the bag difference, online flag, currency, amount-changed flag, charge
 * and refund flags, discounted total and the fee list.
 */
package app.orderdetail

import br.com.miretec.order.delivery.commons.domain.model.AmountChangeType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderFee
import java.math.BigDecimal
import java.util.Currency

data class OrderDetailPaymentArgs(
    val differenceBetweenBags: BigDecimal,
    val isOnlinePayment: Boolean,
    val currency: Currency,
    val hasAmountChanged: Boolean,
    val isChargeDifference: Boolean,
    val isRefundDifference: Boolean,
    val totalWithDiscount: BigDecimal,
    private val orderFees: List<OrderFee>
) {

    /**
     * The charge and refund flags compare the bag difference's amount variation type, so a null
     * bagDiff or a null variation makes both false. Currency.getInstance throws
     * IllegalArgumentException when the payment total's currency is not a supported ISO 4217 code.
     */
    constructor(orderDetail: OrderDetail) : this(
        differenceBetweenBags = orderDetail.getDiffBetweenBags(),
        isOnlinePayment = orderDetail.orderPayments.isOnline,
        currency = Currency.getInstance(orderDetail.orderPayments.total.currency),
        hasAmountChanged = orderDetail.getHasBagValueChanged(),
        isChargeDifference = orderDetail.bagDiff?.amountVariation?.type == AmountChangeType.CHARGE,
        isRefundDifference = orderDetail.bagDiff?.amountVariation?.type == AmountChangeType.REFUND,
        totalWithDiscount = orderDetail.getGetTotalOrder(),
        orderFees = orderDetail.orderFees
    )
}
