package br.com.miretec.order.delivery.commons.domain.model

import app.cart.CheckoutType
import app.ui.StringResolver
import core.longCentsToDecimal
import date.getTodayAsDate
import date.minutesBetween
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

data class OrderDetail(
    val id: String,
    val shortId: String,
    val lastStatus: OrderStatus,
    val createdDate: Date,
    val updateAt: Date,
    var arrivedAt: Date?,
    val isDarkKitchenOrder: Boolean,
    val details: Details,
    val expectedPickUpTime: Date?,
    val delivery: DeliveryMode,
    val deliveryMethod: DeliveryMethod?,
    val merchant: Merchant,
    val orderPayments: OrderPayments,
    val bag: Bag,
    val bagDiff: BagDiff?,
    val review: OrderReview?,
    val timeZone: TimeZone,
    val closedAt: Date,
    val isFallback: Boolean,
    val pixPaymentCode: String?,
    val handshake: OrderHandshake?,
    val orderFees: List<OrderFee> = emptyList(),
    val group: Group? = null,
    var additionalInfo: Metadata? = null,
    val shareOrder: ShareOrder? = null
) {
    /**
     * Builds a ten-minute window from the expected time, so 35 gives "35-45".
     */
    fun geExpectedDeliveryTimeRangeInMinutes(): String {
        val deliveryTime = getExpectedDeliveryTimeInMinutes()
        return "${deliveryTime}-${(deliveryTime).plus(10)}"
    }

    fun getCheckoutId() = if (merchant.isGroceries()) CheckoutType.GROCERIES else CheckoutType.STANDARD

    /**
     * Only CART benefits count, summed from cents, so 150 and 250 give 4.00; no benefits give
     * zero.
     */
    fun getDiscountValue() = bag.benefits
        .filter { it.target == "CART" }
        .fold(BigDecimal.ZERO) { sum, benefit -> sum.add(benefit.value.longCentsToDecimal()) }

    /**
     * A chosen time slot wins over the delivery mode's own expected-time text.
     */
    fun getFormattedExpectedTime(resourceProvider: StringResolver) =
        deliveryMethod?.timeSlot?.run {
            formatToDateWithDayAndTime(startDateTime, resourceProvider, endDateTime)
        } ?: delivery.getFormattedExpectedDeliveryTimeWithDayRange(resourceProvider)

    /**
     * The wallet balance is taken off the paid total, so 5000 cents with 12.00 used from the
     * wallet gives 50.00 - 12.00 = 38.00.
     */
    fun getGetTotalOrder(): BigDecimal {
        val evveDexBalance: BigDecimal = getEvveDexWalletBalance()
        return if (evveDexBalance > BigDecimal.ZERO) {
            orderPayments.total.value.longCentsToDecimal().subtract(evveDexBalance)
        } else {
            orderPayments.total.value.longCentsToDecimal()
        }
    }

    fun getHasDiscount() = bag.benefits.any { it.target == "CART" }

    /**
     * Only the first payment is checked, so a wallet balance on any later payment is ignored; an
     * empty payment list makes first() throw.
     */
    fun getEvveDexWalletBalance() = orderPayments.payments.first().let { payment ->
        when (payment) {
            is PaymentModel.OnlineModel -> payment.digitalWallet?.usedBalanceValue ?: BigDecimal.ZERO
            else -> BigDecimal.ZERO
        }
    }

    fun getNotRemovedItems() = bag.items.filter { it.isRemovedFromOrder().not() }

    /**
     * Order matters: a boxable order is reported as BOX even when it is also takeaway, and pickup
     * at the park is checked before plain takeaway.
     */
    fun getOrderTypeForReceived() = when {
        details.boxable -> OrderType.BOX.type
        isTakeAwayAtPark(this) -> OrderType.PICKUPAREA.type
        isTakeaway() -> OrderType.TAKEAWAY.type
        else -> OrderType.MARKETPLACE.type
    }

    /**
     * Returns null, not an empty list, when there is no bag diff.
     */
    fun getRemovedItems() = bagDiff?.items?.filter { it.isRemovedFromOrder() }

    /**
     * A scheduled order without a time slot falls back to the initial expected delivery time.
     */
    fun getStartTimeInTimestamp(): Long {
        if (details.isScheduled()) {
            deliveryMethod?.timeSlot?.let {
                return it.startDateTime.time
            }
        }
        return delivery.initialExpectedDeliveryTime.time
    }

    fun isNeutralCo2Enabled(isCo2Enabled: Boolean, startDate: Date) =
        isCo2Enabled && createdDate >= startDate && isDelivery() && !isCancelled()

    fun getDeliveryFee(): BigDecimal {
        return bag.deliveryFee?.valueWithDiscount ?: BigDecimal.ZERO
    }

    fun getDiffBetweenBags(): BigDecimal {
        return bagDiff?.amountVariation?.value ?: BigDecimal.ZERO
    }

    fun getExpectedDeliveryTimeInMinutes(): Int {
        return delivery.expectedDeliveryTimeInMinutes
    }

    fun getFormattedExpectedDeliveryTimeRange(): String {
        return delivery.formattedExpectedDeliveryTimeRange
    }

    /**
     * Any other change type, or no bag diff, counts as unchanged.
     */
    fun getHasBagValueChanged(): Boolean {
            val bagDiff = this.bagDiff?.amountVariation?.type
            return bagDiff == AmountChangeType.CHARGE || bagDiff == AmountChangeType.REFUND
    }

    fun getWaitingOrderType(): String {
        return if (group != null) "group_order" else "Regular"
    }

    fun isCancelled() = lastStatus == OrderStatus.CANCELLED

    fun isDelivery() = details.mode == OrderDetailMode.DELIVERY

    fun isTakeaway() = details.mode == OrderDetailMode.TAKEOUT

    fun wasUpdatedInTheLastHalfAnHour(): Boolean {
        val now = getTodayAsDate()
        val min = now.minutesBetween(updateAt)
        // A negative result falls outside the range, so the result depends on the sign
        // minutesBetween gives; both 0 and 30 count.
        return min in 0..30
    }
}
