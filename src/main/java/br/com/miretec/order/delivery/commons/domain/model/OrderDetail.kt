package br.com.miretec.order.delivery.commons.domain.model

import calendarutils.formatRelativeDate
import dateutils.currentCalendar
import dateutils.formatTime
import dateutils.minutesBetweenCalendars
import dateutils.toCalendar
import app.ui.StringResolver
import timeprovider.nowInMillis
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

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
 * A cancelled order stays ongoing for one hour after closedAt; otherwise only CREATED, DECLINED
 * and CONCLUDED count as not ongoing.
 */
fun OrderDetail.isOnGoingOrder() = if (lastStatus == OrderStatus.CANCELLED)
    (nowInMillis() - closedAt.time) <= ONE_HOUR_IN_MILLIS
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
 * Only CREATED orders whose delivery elapsed time is at most 60 minutes count as waiting for
 * payment.
 */
fun OrderDetail.isWaitingForPaymentOrder() =
    lastStatus in listOf(OrderStatus.CREATED) &&
        delivery.elapsedTimeUntilStatus() <= ONE_HOUR_IN_MINUTES

fun OrderDetail.isPendingPixOrder() =
    lastStatus == OrderStatus.CREATED && orderPayments.isPix()

fun OrderDetail.isTakeAwayAtPark() = deliveryMethod?.id == TAKEAWAY_PARK

fun OrderDetail.canEvaluate() =
    !details.isReviewed && lastStatus == OrderStatus.CONCLUDED && review == null

/**
 * A value from the details takes priority; the fallback needs a concluded, non dark kitchen,
 * non-group order.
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
 * A null merchant status counts as available, the same as Open or Scheduling.
 */
fun OrderDetail.isMerchantAvailable() =
    (merchant.status is MerchantStatus.Open) || (merchant.status is MerchantStatus.Scheduling) || merchant.status == null

fun OrderDetail.hasCreatedTimeBellowToGivenMinutes(maxMinutesOlder: Long) =
    minutesBetweenCalendars(
        currentCalendar(),
        createdDate.toCalendar()
    ) < maxMinutesOlder

/**
 * toDays truncates, so an order 9 days 23 hours old still passes the 9-day limit.
 */
fun OrderDetail.isValidPeriodToTip() =
    TimeUnit.MILLISECONDS.toDays(
        System.currentTimeMillis() - this.createdDate.time
    ) <= MAX_DAYS_TIPS

/**
 * Only the Delivery mode can carry a driver tip; other modes return false.
 */
fun OrderDetail.hadTip() =
    (this.delivery as? DeliveryMode.Delivery)?.driver?.tip != null

fun Date?.formatToDateWithDayAndTime(
    stringResourceProvider: StringResolver,
    next: Date? = null,
): String {
    // A null date leaves startDay null, so StringBuilder appends the text "null" before the comma.
    val startDay = this?.let {
        it.toCalendar()
    }?.formatRelativeDate(stringResourceProvider)
    val formattedStartDate = this.formatTime()
    val formattedEndDate = next.formatTime()
    return StringBuilder("").apply {
        append(startDay)
        append(", ")
        formattedStartDate?.let { append(it) }
        // The end time is added only when next formats to non-null, giving "start - end".
        formattedEndDate?.let { append(" - $it") }
    }.toString()
}

fun WaitingAddress.buildFullAddress(): String {
    return StringBuilder("").apply {
        // Null street or neighborhood parts append the text "null"; city and state must be
        // non-null.
        append(streetName?.toLowerCase(Locale.getDefault())?.capitalize())
        append(" ")
        append(streetNumber)
        append(", ")
        append(neighborhood?.toLowerCase(Locale.getDefault())?.capitalize())
        append(", ")
        // The complement and its separator are skipped entirely when absent.
        complement?.let {
            append(it)
            append(", ")
        }
        append(city.toLowerCase(Locale.getDefault()).capitalize())
        append(" - ")
        append(state.toUpperCase(Locale.getDefault()))
    }.toString()
}
