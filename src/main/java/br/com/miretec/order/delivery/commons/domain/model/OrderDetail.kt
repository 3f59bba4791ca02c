/*
 * Holds an order and the rules that read it. Top-level extensions classify the order from
 * lastStatus and its timestamps (ongoing, awaiting payment, tip window, reorder and review
 * eligibility) and format dates and addresses through a StringResolver. The OrderDetail class
 * derives money values from bag and orderPayments, converting stored long amounts with
 * longCentsToDecimal, and picks type labels from details and deliveryMethod. Timing questions go
 * to the DeliveryMode in delivery, except where a time slot on deliveryMethod takes precedence.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.calendar.formatRelativeDate
import app.date.currentCalendar
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.toCalendar
import app.ui.StringResolver
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.cart.CheckoutType
import app.ui.longCentsToDecimal
import app.date.getTodayAsDate
import app.date.minutesBetween
import java.math.BigDecimal
import java.util.TimeZone

private const val REGULAR_ORDER_TYPE = "Regular"
private const val GROUP_ORDER_TYPE = "group_order"
private const val EXPRESS_ID = "EXPRESS"
private const val TAKEAWAY_PARK = "PICKUP_AREA"
private const val CART_BENEFIT_TARGET = "CART"
private const val ONE_HOUR_IN_MINUTES = 60
private const val HALF_AN_HOUR_IN_MINUTES = 30
private const val ONE_HOUR_IN_MILLIS = 3_600_000
private const val WAITING_TIME_RANGE = 10
private const val MAX_DAYS_TIPS = 9

/**
 * A cancelled order stays ongoing for one hour after closedAt, so one closed 59 minutes ago gives
 * true and one closed 61 minutes ago gives false; any other status is ongoing unless it is
 * CREATED, DECLINED or CONCLUDED.
 */
fun OrderDetail.isOnGoingOrder() = if (lastStatus == OrderStatus.CANCELLED)
    (System.currentTimeMillis() - closedAt.time) <= ONE_HOUR_IN_MILLIS
else !listOf(
    OrderStatus.CREATED,
    OrderStatus.DECLINED,
    OrderStatus.CONCLUDED,
)
    .contains(lastStatus)

fun DeliveryMethod?.isExpress() = this?.id == EXPRESS_ID

fun DeliveryMethod?.isTakeAwayAtPark() = this?.id == TAKEAWAY_PARK

fun OrderDetail.isCancelledOrder() =
    lastStatus == OrderStatus.CANCELLED

/**
 * True only while the order is CREATED and the delivery's elapsed time is at most 60 minutes, so a
 * created order older than that no longer counts as waiting.
 */
fun OrderDetail.isWaitingForPaymentOrder() =
    lastStatus in listOf(OrderStatus.CREATED) &&
        delivery.elapsedTimeUntilStatus() <= ONE_HOUR_IN_MINUTES

fun OrderDetail.isPendingPixOrder() =
    lastStatus == OrderStatus.CREATED && orderPayments.isPix()

fun OrderDetail.isTakeAwayAtPark() = deliveryMethod?.id == TAKEAWAY_PARK

/**
 * All three must hold: not marked reviewed, concluded, and no review attached.
 */
fun OrderDetail.canEvaluate() =
    !details.isReviewed && lastStatus == OrderStatus.CONCLUDED && review == null

/**
 * A non-null details.canReorder always wins; only when it is null is eligibility computed as
 * concluded, not a dark kitchen and not part of a group.
 */
val OrderDetail.canReorder: Boolean
    get() = details.canReorder ?: (this.isConcluded() && !details.isDarkKitchen && group == null)

fun OrderDetail.isEvaluated() = details.isReviewed && review != null

fun OrderDetail.isSameMerchant(merchantUuid: String) =
    this.merchant.id == merchantUuid

fun OrderDetail.isArrived() = lastStatus == OrderStatus.ARRIVED

fun OrderDetail.isConcluded() = lastStatus == OrderStatus.CONCLUDED

fun OrderDetail.isCreated() = lastStatus == OrderStatus.CREATED

fun OrderDetail.isCancelled() = lastStatus == OrderStatus.CANCELLED

fun OrderDetail.isConcludedOrCancelled() = isConcluded() || isCancelled()

/**
 * A null merchant status is treated as available, alongside Open and Scheduling.
 */
fun OrderDetail.isMerchantAvailable() =
    (merchant.status is MerchantStatus.Open) || (merchant.status is MerchantStatus.Scheduling) || merchant.status == null

/**
 * The comparison is strict, so an order exactly maxMinutesOlder minutes old returns false.
 */
fun OrderDetail.hasCreatedTimeBellowToGivenMinutes(maxMinutesOlder: Long) =
    minutesBetweenCalendars(
        currentCalendar(),
        createdDate.toCalendar()
    ) < maxMinutesOlder

/**
 * toDays truncates, so an order 9 days and 23 hours old still gives 9 and allows a tip, while one
 * 10 full days old does not.
 */
fun OrderDetail.isValidPeriodToTip() =
    TimeUnit.MILLISECONDS.toDays(
        System.currentTimeMillis() - this.createdDate.time
    ) <= MAX_DAYS_TIPS

/**
 * Only the Delivery mode can report a tip; any other mode, or a missing driver or tip, gives
 * false.
 */
fun OrderDetail.hadTip() =
    (this.delivery as? DeliveryMode.Delivery)?.driver?.tip != null

/**
 * Builds "day, start - end", for example "Today, 10:00 - 10:30", appending each part only when its
 * value is non-null.
 */
fun Date?.formatToDateWithDayAndTime(
    stringResourceProvider: StringResolver,
    next: Date? = null,
): String {
    // A null date leaves startDay null, so the day label and its comma are skipped.
    val startDay = this?.let {
        formatRelativeDate(it.toCalendar(), stringResourceProvider)
    }
    val formattedStartDate = this.formatTime()
    val formattedEndDate = next.formatTime()
    return StringBuilder("").apply {
        startDay?.let {
            append(it)
            append(", ")
        }
        formattedStartDate?.let { append(it) }
        formattedEndDate?.let { append(" - $it") }
    }.toString()
}

/**
 * The JvmName keeps this from clashing on the JVM with the extension above, which compiles to the
 * same static signature.
 */
@JvmName("formatFromDateWithDayAndTime")
fun formatToDateWithDayAndTime(
    fromDate: Date?,
    resourceProvider: StringResolver,
    dateTo: Date? = null,
): String = fromDate.formatToDateWithDayAndTime(resourceProvider, dateTo)

/**
 * Produces "Street 123, Neighborhood, Complement, City - ST", lowercasing then capitalizing name
 * parts and uppercasing the state; the complement and its comma appear only when non-null.
 */
fun WaitingAddress.buildFullAddress(): String {
    return StringBuilder("").apply {
        append(streetName?.lowercase(Locale.getDefault())?.capitalize())
        append(" ")
        append(streetNumber)
        append(", ")
        append(neighborhood?.lowercase(Locale.getDefault())?.capitalize())
        append(", ")
        complement?.let {
            append(it)
            append(", ")
        }
        append(city.lowercase(Locale.getDefault()).capitalize())
        append(" - ")
        append(state.uppercase(Locale.getDefault()))
    }.toString()
}


/**
 * arrivedAt and additionalInfo are var, so they can change after construction while the other
 * fields cannot.
 */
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
     * The upper bound is always ten minutes past the expected time, so 40 gives "40-50".
     */
    fun geExpectedDeliveryTimeRangeInMinutes(): String {
        val deliveryTime = getExpectedDeliveryTimeInMinutes()
        return "${deliveryTime}-${(deliveryTime).plus(10)}"
    }

    fun getCheckoutId() = if (merchant.isGroceries) CheckoutType.GROCERIES else CheckoutType.STANDARD

    /**
     * Sums only benefits targeting "CART", each converted with longCentsToDecimal; with no such
     * benefit the result is zero.
     */
    fun getDiscountValue() = bag.benefits
        .filter { it.target == "CART" }
        .fold(BigDecimal.ZERO) { sum, benefit -> sum.add(benefit.value.longCentsToDecimal()) }

    /**
     * A time slot on the delivery method is formatted as a day and time range; without one, the
     * delivery mode formats its own expected range.
     */
    fun getFormattedExpectedTime(resourceProvider: StringResolver) =
        deliveryMethod?.timeSlot?.run {
            formatToDateWithDayAndTime(startDateTime, resourceProvider, endDateTime)
        } ?: delivery.getFormattedExpectedDeliveryTimeWithDayRange(resourceProvider)

    /**
     * The wallet balance is subtracted only when positive, so a total converting to 50.00 with
     * 12.00 used gives 38.00.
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
     * Reads only the first payment, and first() throws when payments is empty; non-online payments
     * or an absent wallet give zero.
     */
    fun getEvveDexWalletBalance() = orderPayments.payments.first().let { payment ->
        when (payment) {
            is PaymentModel.OnlineModel -> payment.digitalWallet?.usedBalanceValue ?: BigDecimal.ZERO
            else -> BigDecimal.ZERO
        }
    }

    fun getNotRemovedItems() = bag.items.filter { it.isRemovedFromOrder.not() }

    /**
     * Branch order decides ties: a boxable order is BOX even if it is also a takeaway, and pickup
     * area beats plain takeaway.
     */
    fun getOrderTypeForReceived() = when {
        details.boxable -> OrderType.BOX.type
        isTakeAwayAtPark() -> OrderType.PICKUPAREA.type
        isTakeaway() -> OrderType.TAKEAWAY.type
        else -> OrderType.MARKETPLACE.type
    }

    /**
     * Returns null when there is no bagDiff, not an empty list.
     */
    fun getRemovedItems() = bagDiff?.items?.filter { it.isRemovedFromOrder }

    /**
     * A scheduled order with a time slot uses the slot start; otherwise the delivery's initial
     * expected time is used.
     */
    fun getStartTimeInTimestamp(): Long {
        if (details.isScheduled) {
            deliveryMethod?.timeSlot?.let {
                return it.startDateTime.time
            }
        }
        return delivery.initialExpectedDeliveryTime.time
    }

    /**
     * All four must hold, so a cancelled order or a non-delivery order is never shown as CO2
     * neutral.
     */
    fun isNeutralCo2Enabled(isCo2Enabled: Boolean, startDate: Date) =
        isCo2Enabled && createdDate >= startDate && isDelivery() && !isCancelled()

    fun getDeliveryFee(): BigDecimal {
        return bag.deliveryFee?.valueWithDiscount ?: BigDecimal.ZERO
    }

    fun getDiffBetweenBags(): BigDecimal {
        return bagDiff?.amountVariation?.value ?: BigDecimal.ZERO
    }

    fun getExpectedDeliveryTimeInMinutes(): Int {
        return delivery.getExpectedDeliveryTimeInMinutes()
    }

    fun getFormattedExpectedDeliveryTimeRange(): String {
        return delivery.getFormattedExpectedDeliveryTimeRange()
    }

    /**
     * Only CHARGE or REFUND count as a change; a missing diff or any other type gives false.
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

    /**
     * The range is inclusive, so exactly 30 minutes gives true, while any result outside 0..30,
     * including a negative one, gives false.
     */
    fun wasUpdatedInTheLastHalfAnHour(): Boolean {
        val now = getTodayAsDate()
        val min = now.minutesBetween(updateAt)
        return min in 0..30
    }
}
